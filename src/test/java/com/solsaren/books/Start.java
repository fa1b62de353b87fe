package com.solsaren.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): runs the launcher activity that the manifest names, prints the
 * text its screen shows and writes target/start.png. With -Dtap="A|B" it first taps, in turn, the
 * text A (say a drawer entry), then B (say a book in the list), following any activity a tap
 * starts. Its name matches no surefire pattern, so `mvn test` leaves it out;
 * `mvn -q test -Dtest=Start` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solsaren.books");
        Activity activity = run(launch);
        // The bar is escaped because split takes a regex. An unset property yields one empty
        // string, which is skipped.
        for (String text : System.getProperty("tap", "").split("\\|")) {
            if (text.isEmpty()) continue;
            tap(activity.getWindow().getDecorView(), text);
            // getNextStartedActivity consumes the intent. A tap that starts an activity switches
            // to it; otherwise the current screen is left to settle.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) activity = run(started);
            else idle();
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // The @Config qualifiers give 360 by 640 dp at xhdpi, so at a factor of 2 the bitmap is
        // 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if target/ does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static Activity run(Intent intent) throws Exception {
        System.out.println("Activity: " + intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Lets the app's background work (book loading, downloads) finish.
     */
    private static void idle() throws InterruptedException {
        // A fixed 200 rounds with 10 ms sleeps, about 2 s of sleeping. Unlike Wait, it does not
        // stop early.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Taps the first view showing this text: a list row through its list, else the view or its
     * nearest clickable parent.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View target = view;
            // Rows of an AdapterView are tapped through the list, because list rows act through
            // the item click rather than their own performClick.
            while (!target.isClickable() && target.getParent() instanceof View) {
                if (target.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    return list.performItemClick(target, list.getPositionForView(target), 0);
                }
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void print(View view) {
        // Hidden views are skipped together with their whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
