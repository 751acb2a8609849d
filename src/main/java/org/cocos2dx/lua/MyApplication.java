/*
 * Prepares the Android application process: once the base context is attached it may register push
 * notification options, and in onCreate it stores a static instance and then sets up analytics,
 * ads and an app wall in that order. The static time field is shared by every logTime call, so
 * each logged value is the gap since the previous call from anywhere in the app.
 */
package org.cocos2dx.lua;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import c.c.a.e;
import c.c.a.f;

import com.ball.pool.billiardsmaster.master.R;
import com.ijoysoft.adv.a.j;
import com.ijoysoft.adv.m;
import com.ijoysoft.appwall.k;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {
    /**
     * Assigned only in onCreate, so getInstance returns null if it is called before the framework
     * has run onCreate.
     */
    static MyApplication myApplication;

    public static final String ADMOB_INTERSTITIAL_MAIN = "ADMOB_INTERSTITIAL_MAIN";
    public static final String ADMOB_INTERSTITIAL_EXTRA = "ADMOB_INTERSTITIAL_EXTRA";
    public static final String ADMOB_RECT_MAIN = "ADMOB_RECT_MAIN";
    public static final String ADMOB_REDIO_MAIN = "ADMOB_REDIO_MAIN";
    public static final String ADMOB_BANNER_MAIN = "ADMOB_BANNER_MAIN";
    public static final String ADMOB_BANNER_EXTRA = "ADMOB_BANNER_EXTRA";
    public static MyApplication getInstance(){
        return myApplication;
    }
    @Override
    protected void attachBaseContext(Context base) {
        // On the first call time is still 0, so the logged value is the current wall-clock
        // milliseconds rather than an elapsed span.
        logTime("attachBaseContext");
        // The superclass call comes first so that this is an attached Context when it is handed to
        // pushAgent.a below.
        super.attachBaseContext(base);
        // The push options below are built only when this check is false.
        if (!e.a().b()) {
            e pushAgent = e.a();
            f options = new f(); // 推送配置参数
            int[] pushTextIds = new int[]{R.string.push_str1, R.string.push_str2, R.string.push_str3, R.string.push_str4, R.string.push_str5};
            options.a(pushTextIds);
            // DateUtils.DAY_IN_MILLIS is 86,400,000 ms, one day.
            options.a(DateUtils.DAY_IN_MILLIS);
            options.a(1);
            options.a(false);
            options.c(R.mipmap.icon_small);
            options.b(R.mipmap.icon);
            options.a(MyApplication.class);
            // Evaluates to true only on API levels below 21.
            options.b(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);
            options.d(R.string.app_name);
            pushAgent.a(this, options);
        }
    }
    /**
     * Timestamp of the most recent logTime call; it starts at 0.
     */
    private static long time;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before multiInit so code run during initialization can already reach getInstance.
        myApplication = this;
        multiInit();
    }
    private void initAd(){
        // 广告展示策略的通用参数开关
        com.ijoysoft.adv.a_2 configuration =  new com.ijoysoft.adv.a_2();
        configuration.a(true);
        configuration.a(1.0F);
        configuration.e(true);
        configuration.a(true);
        configuration.j(false);
        configuration.f(false);
        configuration.h(true);
        configuration.g(true);
        configuration.c(true);
        configuration.d(true);
        configuration.b(true);
        configuration.i(true);
        // 广告单元id
        com.ijoysoft.adv.b.d.a_2 units = new j();
        // The interstitial and rectangle keys share one id string, and both banner keys share
        // another.
        units.b(ADMOB_INTERSTITIAL_MAIN, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        units.b(ADMOB_INTERSTITIAL_EXTRA, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        units.c(ADMOB_RECT_MAIN, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        units.a(ADMOB_BANNER_MAIN, "YOUR_ADMOB_BANNER_UNIT_ID");
        units.d(ADMOB_BANNER_EXTRA, "YOUR_ADMOB_BANNER_UNIT_ID");
        configuration.a(units);
        m.a((com.ijoysoft.adv.b.e.a_2) null).a(getApplicationContext(), configuration);
    }
    private void initAppWall(){
        com.ijoysoft.appwall.j.d().a(getApplicationContext(),new k());
    }
    public static void logTime(String name) {
        long current = System.currentTimeMillis();
        // Logs at error level, with the caller's name as the tag.
        Log.e(name, "Time:" + (current - time));
        time = current;
    }
    private void multiInit(){
        UMGameAgent.init(this); // 调用初始化API
        // Registers the app with Umeng under the "googleplay" channel after the game agent is
        // initialized.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "googleplay",1, "");

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);

        /**
         * 设置组件化的Log开关
         */
        UMConfigure.setLogEnabled(true);
        // Ad and app-wall setup run only after analytics has been configured.
        initAd();
        initAppWall();
    }

}
