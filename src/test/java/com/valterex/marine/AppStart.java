/*
 * Launches the app's launcher activity and runs it until the image slider has content. It then
 * prints every visible text and renders the window to a PNG. The content server must be started
 * before the activity so that loading can reach it. The finally block stops the server even when
 * launch or rendering fails.
 */
package com.valterex.marine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.ContentServer;

/**
 * The start (README): launches the activity that the manifest's MAIN/LAUNCHER intent names, with
 * the content server serving stubs/content, waits for the slider, prints the screen's texts and
 * saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The server serves files from the stubs/content folder.
        ContentServer server = ContentServer.start(new File("stubs/content"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launch intent comes from the package manager, so the test follows whatever
            // activity the manifest marks as the launcher.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(main, launch).setup().get();
            // The cast requires the launcher activity to be MainActivity, because the wait below
            // reads its slider adapter.
            MainActivity home = (MainActivity) activity;
            // Waits up to 100 rounds of 100 ms, about 10 seconds, for slides to arrive. Each round
            // idles the main looper so callbacks posted by the loading work get to run.
            for (int i = 0; i < 100 && home.sliderAdapter.getCount() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            print(root);
            // An exact 1080x2400 measure and layout is needed before drawing. Without them the
            // views have no size and the bitmap stays blank.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2400);
            Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth-first and prints non-empty texts. Any view that is not VISIBLE is
     * skipped with all its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
