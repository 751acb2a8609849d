// Stand-in for the ijoysoft privacy library: the answer to the policy dialog.
package com.ijoysoft.privacy;

public interface PrivacyCallback {
	void onAgree();

	void onRefuse();
}
