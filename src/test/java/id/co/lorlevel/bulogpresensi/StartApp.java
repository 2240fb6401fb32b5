package id.co.lorlevel.bulogpresensi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.StandIns;

/**
 * The README's start command, not a test (surefire's default run takes only *Test names):
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * Starts the stand-in servers, launches the app from its manifest's MAIN/LAUNCHER activity as
 * Android's launcher does, follows the app's activities that each one starts to the screen it
 * lands on, prints that screen (activity, visible texts, and a dialog's over it) and draws it to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final long QUIET_MILLIS = 2000;
    private static final long MAX_MILLIS = 20000;

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in API server: " + StandIns.start());
        Activity screen = launch().get();
        System.out.println("Landed on " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Over it, a dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        File png = new File("target/start-screen.png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + png.getAbsolutePath());
    }

    /**
     * Starts the launcher activity that the package manager resolves from the manifest and follows
     * it to the screen that the app lands on.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
    }

    /**
     * Follows each activity of the app that the current one starts (the one before is paused,
     * stopped, and destroyed when it finished), until none is started for QUIET_MILLIS while the
     * main looper runs (server replies arrive meanwhile). Returns the screen it lands on.
     */
    public static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> current)
            throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + MAX_MILLIS;
        while (System.currentTimeMillis() - quietSince < QUIET_MILLIS && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(20);
            } else if (app.getPackageManager().resolveActivity(next, 0) == null) {
                System.out.println("Started outside the app (not followed): " + next);
            } else {
                Activity previous = current.get();
                current.pause();
                ActivityController<? extends Activity> following = start(next);
                current.stop();
                if (previous.isFinishing()) {
                    current.destroy();
                }
                current = following;
                quietSince = System.currentTimeMillis();
            }
        }
        return current;
    }

    /** Runs the main looper until the condition holds (server replies arrive meanwhile), up to 20 s. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + MAX_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().visible();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText()
                    : text.getHint() != null && text.getHint().length() > 0 ? "(hint) " + text.getHint() : null;
            if (shown != null) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
