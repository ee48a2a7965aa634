// Stand-in for OneSignal's push notification SDK entry point; init only records its options.
package d.j;

import android.content.Context;

public class u1 {
    public enum b0 { None, InAppAlert, Notification }

    public static Context context;
    public static b0 displayOption;
    public static boolean unsubscribeWhenDisabled;

    public static Builder r1(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private b0 display;
        private boolean unsubscribe;

        Builder(Context context) { this.context = context; }

        public Builder a(b0 option) { display = option; return this; }

        public Builder c(boolean value) { unsubscribe = value; return this; }

        public void b() {
            u1.context = context;
            displayOption = display;
            unsubscribeWhenDisabled = unsubscribe;
        }
    }
}
