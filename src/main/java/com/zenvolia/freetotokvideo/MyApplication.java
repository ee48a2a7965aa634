/*
 * Keeps a static reference to the Application, set in the constructor so getInstance returns it
 * once the process has created it. At startup it initializes OneSignal push notifications, shown
 * as notifications while the app is in focus.
 */
package com.zenvolia.freetotokvideo;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {

    public static String appIdentifiers = "com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayerlivevideocall.provider";
    private static MyApplication instance;
    public static int launchCount = 0;

    public MyApplication() {
        instance = this;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();

    }
}
