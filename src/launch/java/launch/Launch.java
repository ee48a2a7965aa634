package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start: runs the app under Robolectric, its host here, against the stub server. It creates the
 * manifest's launcher activity and prints each screen (class, visible texts and the latest new
 * toast); the taps in the system property "taps" (view id names, "ID:N" for row N of a list, or
 * "back") are done in order, and each activity the app starts is created from the app's own intent,
 * its timers run six seconds on, and it is printed. The tests drive screens through the same helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static StubServer server;
    private static Application providersStarted;
    private static int toastsPrinted;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (!tap.isEmpty()) {
                System.out.println("> " + tap);
                tap(screen, tap);
                settle(40, () -> false);
                Intent started = nextStarted();
                screen = started == null ? screen : follow(started);
            }
        }
    }

    /**
     * Creates the activity the intent names, prints it, then follows whatever it starts by itself.
     */
    static Activity follow(Intent intent) {
        Activity screen = null;
        while (intent != null) {
            if (intent.getComponent() == null) {
                System.out.println("-> " + intent.getAction() + " " + intent.getData());
            } else {
                screen = create(intent).get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
                settle(40, () -> false);
                print(screen);
            }
            intent = nextStarted();
        }
        return screen;
    }

    /**
     * The next activity the app started, passing over the system's permission requests.
     */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /**
     * Builds the activity from the intent, points its address fields at the stub server, shows it
     * and lets its loading finish.
     */
    public static ActivityController<? extends Activity> create(Intent intent) {
        try {
            startProviders();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            for (Field field : controller.get().getClass().getDeclaredFields()) {
                if (field.getName().equals("apiUrl") || field.getName().equals("encryptedUrl")) {
                    field.setAccessible(true);
                    field.set(controller.get(), field.getName().equals("apiUrl")
                            ? serverUrl() + "/mnvjkB/api/get_common.php?app_id=68&"
                            : serverUrl() + "/files/videos.json");
                }
            }
            controller.setup().visible();
            settle(40, () -> false);
            return controller;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android creates the manifest's content providers (Picasso's among them) before any activity;
     * the host here leaves that to its caller.
     */
    private static void startProviders() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        if (providersStarted != app) {
            providersStarted = app;
            try {
                for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider.authority);
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Intent intentFor(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static String serverUrl() {
        if (server == null) {
            server = StubServer.start(Integer.getInteger("stub.port", 0));
        }
        return server.baseUrl();
    }

    /**
     * Runs the main looper, moving the clock 10 ms a step (other loopers' delays wait on it), while
     * replies arrive from other threads; stops early once done answers true.
     */
    public static void settle(int steps, BooleanSupplier done) {
        for (int step = 0; step < steps && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void tap(Activity screen, String name) {
        if (name.equals("back")) {
            screen.onBackPressed();
            return;
        }
        String[] idAndRow = name.split(":");
        int id = screen.getResources().getIdentifier(idAndRow[0], "id", screen.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                ? dialog.findViewById(id) : screen.findViewById(id);
        if (idAndRow.length == 1) {
            view.performClick();
            return;
        }
        int row = Integer.parseInt(idAndRow[1]);
        if (view instanceof ListView) {
            ((ListView) view).performItemClick(null, row, ((ListView) view).getItemIdAtPosition(row));
        } else {
            ((RecyclerView) view).findViewHolderForAdapterPosition(row).itemView.performClick();
        }
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   (dialog)");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.shownToastCount() > toastsPrinted) {
            toastsPrinted = ShadowToast.shownToastCount();
            System.out.println("   (toast) " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("   " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
