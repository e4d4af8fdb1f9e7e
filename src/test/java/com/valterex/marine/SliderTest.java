/*
 * Exercises MainActivity's image slider against a ContentServer rooted in a per-test temporary
 * folder. Slides come from slider/main/slider.json, and a placeholder image stands in when a
 * slide's image cannot be fetched. Tests rewrite the JSON with serve(), rerun the load through
 * renewItems via load(), and read the first page child for its text and bitmap width. The cases
 * are auto-cycling, dot taps, link clicks, malformed JSON, a destroyed activity and a stopped
 * server. await() is also used by NoticeTest.
 */
package com.valterex.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ContentServer;

/** The home slider filled from the slider JSON. */
@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    /**
     * A per-test Rule, so each test starts its own server on a fresh folder and stops it in its
     * finally block.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Can be called while the server runs: later loads see the rewritten JSON, which the renew
     * steps rely on.
     */
    private void serve(String json) throws Exception {
        File slider = new File(folder.getRoot(), "slider/main");
        slider.mkdirs();
        Files.writeString(new File(slider, "slider.json").toPath(), json);
    }

    /**
     * Each round sleeps 50 ms for background threads, then idles the main looper so results posted
     * there run. It gives up silently after 100 rounds, about 5 s, so callers assert afterwards.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs renewItems (or the load onCreate started) to its end. */
    private static void load(MainActivity home, boolean renew) throws InterruptedException {
        // false when the load started by onCreate is the one to wait for.
        if (renew) {
            home.renewItems(home.imageSlider);
        }
        // The progress dialog hiding is taken as the end of the load.
        await(() -> !home.progressDialog.isShowing());
    }

    private static View page(MainActivity home) {
        // The tests treat child 0 as the slide on show.
        return home.imageSlider.getChildAt(0);
    }

    private static String text(MainActivity home) {
        return ((TextView) page(home).findViewById(R.id.sliderText)).getText().toString();
    }

    private static int imageWidth(MainActivity home) {
        ImageView image = page(home).findViewById(R.id.sliderImage);
        // Width tells the images apart: 1.png is 160 px and the placeholder 64 px.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    private static void tapDot(MainActivity home, int dot, int dots) {
        View slider = home.imageSlider;
        float dp = slider.getResources().getDisplayMetrics().density;
        // The dots are centred with 16 dp between them and sit 12 dp above the bottom. For 3 dots
        // at density 1 on a width W, dot 2 is at (W - 32) / 2 + 32 = W/2 + 16.
        float x = (slider.getWidth() - (dots - 1) * 16 * dp) / 2 + dot * 16 * dp;
        float y = slider.getHeight() - 12 * dp;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    @Test
    public void slidesLoadCycleAnswerTheirDotsAndOpenTheirLinks() throws Exception {
        File images = new File(folder.getRoot(), "slider/main");
        images.mkdirs();
        // Only 1.png is copied; the other slides name none.png, which is not there, so they get
        // the placeholder.
        Files.copy(new File("stubs/content/slider/main/1.png").toPath(), new File(images, "1.png").toPath());
        serve("[{\"description\":\"One\",\"image_url\":\"https://content.example/slider/main/1.png\",\"link\":\"https://www.example.com/one\"},"
                + "{\"description\":\"Two\",\"image_url\":\"https://content.example/slider/main/none.png\",\"link\":\"https://www.example.com/two\"},"
                + "{\"description\":\"Three\",\"image_url\":\"https://content.example/slider/main/none.png\",\"link\":\"\"}]");
        ContentServer server = ContentServer.start(folder.getRoot());
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            load(home, false);
            assertEquals(3, home.sliderAdapter.getCount());
            assertEquals("One", text(home));
            // 1.png is 160 px wide, the placeholder 64 px.
            await(() -> imageWidth(home) == 160);
            assertEquals(160, imageWidth(home));

            // Every 3 s, back and forth.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("Two", text(home));
            assertEquals(64, imageWidth(home));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("Three", text(home));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("Two", text(home));

            // A click on a slide with a link starts ACTION_VIEW with that link as the data.
            page(home).performClick();
            Intent link = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://www.example.com/two", link.getDataString());
            // Tapping the third of three dots jumps straight to Three.
            tapDot(home, 2, 3);
            assertEquals("Three", text(home));
            page(home).performClick();
            // Three's link is empty, so clicking it starts nothing.
            assertNull(shadowOf(home).getNextStartedActivity());
            tapDot(home, 0, 3);
            assertEquals("One", text(home));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aLoadEndingAfterTheScreenIsGoneLeavesItAlone() throws Exception {
        serve("[{\"description\":\"A\",\"image_url\":\"x\",\"link\":\"y\"}]");
        ContentServer server = ContentServer.start(folder.getRoot());
        try {
            // Destroyed right after create, so the load onCreate started ends with no live screen.
            // It must then leave the adapter empty and the dialog hidden.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).create().destroy().get();
            // FINISHED is set only after the task's result has been delivered, so waiting for it
            // covers the code that runs after the load.
            await(() -> home.loadSliderTask.getStatus() == AsyncTask.Status.FINISHED);
            assertEquals(AsyncTask.Status.FINISHED, home.loadSliderTask.getStatus());
            assertEquals(0, home.sliderAdapter.getCount());
            assertFalse(home.progressDialog.isShowing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void badContentAndNoConnectionReplaceTheSlides() throws Exception {
        serve("[{\"description\":\"A\",\"image_url\":\"x\",\"link\":\"y\"},{\"description\":\"B\",\"image_url\":\"x\",\"link\":\"y\"}]");
        ContentServer server = ContentServer.start(folder.getRoot());
        MainActivity home;
        try {
            home = Robolectric.buildActivity(MainActivity.class).setup().get();
            load(home, false);
            assertEquals(2, home.sliderAdapter.getCount());

            // An entry with no image_url or link: the toast appears, but the slide is still kept
            // with its description and the placeholder.
            serve("[{\"description\":\"Kept\"}]");
            load(home, true);
            assertEquals("Invalid Keys in Slider JSON Content!", ShadowToast.getTextOfLatestToast());
            assertEquals(1, home.sliderAdapter.getCount());
            assertEquals("Kept", text(home));
            assertEquals(64, imageWidth(home));

            // Unparsable JSON empties the slider as well as showing its toast.
            serve("{not json");
            load(home, true);
            assertEquals("Invalid Slider JSON Content!", ShadowToast.getTextOfLatestToast());
            assertEquals(0, home.sliderAdapter.getCount());

            // One good slide again, so the final load must remove it.
            serve("[{\"description\":\"A\",\"image_url\":\"x\",\"link\":\"y\"}]");
            load(home, true);
            assertEquals(1, home.sliderAdapter.getCount());
        } finally {
            server.stop();
        }
        // With the server stopped, the load cannot connect; it shows the connection toast and
        // clears both the adapter and the pages.
        load(home, true);
        assertEquals("Please enable your Internet for latest data and seamless experience", ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.sliderAdapter.getCount());
        assertEquals(0, home.imageSlider.getChildCount());

        // Public calls: remove on an empty slider does nothing; add puts in a blank slide.
        home.removeLastItem(null);
        assertEquals(0, home.sliderAdapter.getCount());
        home.addNewItem(null);
        home.addNewItem(null);
        assertEquals(2, home.sliderAdapter.getCount());
        assertEquals("", text(home));
        // After the remove, the adapter count and the slider's page children are both 1, so pages
        // follow the adapter.
        home.removeLastItem(null);
        assertEquals(1, home.sliderAdapter.getCount());
        assertEquals(1, home.imageSlider.getChildCount());
    }
}
