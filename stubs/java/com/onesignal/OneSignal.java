// Stand-in for OneSignal's push notification SDK entry point; init only records its options.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public static Context context;
    public static OSInFocusDisplayOption displayOption;
    public static boolean unsubscribeWhenDisabled;

    public static Builder startInit(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption display;
        private boolean unsubscribe;

        Builder(Context context) { this.context = context; }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) { display = option; return this; }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean value) { unsubscribe = value; return this; }

        /**
         * Only copies the options to static fields; OneSignal's init also starts the SDK and
         * registers for push.
         */
        public void init() {
            OneSignal.context = context;
            displayOption = display;
            unsubscribeWhenDisabled = unsubscribe;
        }
    }
}
