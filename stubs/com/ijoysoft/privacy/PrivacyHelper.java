// Stand-in for the ijoysoft privacy library: a policy dialog whose agreement is kept.
package com.ijoysoft.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public class PrivacyHelper {
	private static SharedPreferences preferences(Activity activity) {
		return activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
	}

	public static boolean shouldShow(Activity activity) {
		return !preferences(activity).getBoolean("agreed", false);
	}

	public static void show(final Activity activity, final PrivacyCallback callback) {
		new AlertDialog.Builder(activity).setMessage("Please read and agree to the privacy policy.").setCancelable(false)
				.setPositiveButton("Agree", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						preferences(activity).edit().putBoolean("agreed", true).apply();
						callback.onAgree();
					}
				}).setNegativeButton("Refuse", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onRefuse();
					}
				}).show();
	}
}
