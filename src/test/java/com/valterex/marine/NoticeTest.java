/*
 * Drives NoticeActivity under Robolectric against a local ContentServer that serves a temporary
 * folder. It checks the list rows, the PDF launch with and without an interstitial, the failure
 * toasts, and the permission-result toasts. The class rule creates the folder before serve()
 * writes the category files and starts the server, and stop() shuts the server once all tests are
 * done. Each test gets its NoticeActivity through notices(), which waits until the progress dialog
 * hides, so the fetch has ended before any assertion runs.
 */
package com.valterex.marine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ContentServer;

/** Notice lists from the notices server, and permission results. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * A ClassRule, so one folder exists for the whole class: it is created before serve() and
     * deleted only after stop().
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    /**
     * Shared by all tests and started once; stop() must run or the server keeps serving after the
     * class ends.
     */
    private static ContentServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // Each file under updates is named by a category that the tests pass as noticeName, so
        // generalletters gets the valid two-item array.
        File updates = folder.newFolder("updates");
        Files.writeString(new File(updates, "generalletters").toPath(),
                "[{\"title\":\"Letter One\",\"url\":\"https://content.example/notices/one.pdf\"},"
                        + "{\"title\":\"Letter Two\",\"url\":\"https://content.example/notices/two.pdf\"}]");
        // DGSOrders gets a truncated array that cannot parse; OfficeOrders gets no file at all,
        // which is the second failure case.
        Files.writeString(new File(updates, "DGSOrders").toPath(), "[{\"title\":");
        server = ContentServer.start(folder.getRoot());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * setup() runs the activity through create, start and resume. The wait then polls up to 100
     * times at 50 ms, about 5 s. If the dialog never hides, the method still returns and the
     * test's assertions fail instead.
     */
    private NoticeActivity notices(String category) throws InterruptedException {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent().putExtra("noticeName", category)).setup().get();
        SliderTest.await(() -> !notices.progressDialog.isShowing());
        return notices;
    }

    /**
     * The click is given a null row view. A null result means nothing was started, for example
     * when an ad is shown instead. getNextStartedActivity consumes the intent, so each started
     * activity is read only once.
     */
    private String tap(NoticeActivity notices, int position) {
        notices.listView.performItemClick(null, position, position);
        Intent started = shadowOf(notices).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(PDFActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("url");
    }

    @Test
    public void noticesListInWhiteAndOpenTheirPdfAfterALoadedAd() throws Exception {
        NoticeActivity notices = notices("generalletters");
        assertEquals("General Letters", notices.headlineView.getText().toString());
        assertArrayEquals(new String[] {"Letter One", "Letter Two"}, notices.noticeTitles);
        ListView list = notices.listView;
        // A null convertView makes the adapter build a fresh row for position 1, whose text and
        // colour are then checked.
        TextView row = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("Letter Two", row.getText().toString());
        assertEquals(Color.WHITE, row.getCurrentTextColor());
        assertEquals("https://content.example/notices/one.pdf", tap(notices, 0));

        // A stored notice with an interstitial loaded: the ad first, the notice when it closes.
        File stored = new File(notices.getFilesDir(), ".Mariner/two.pdf");
        // The .Mariner folder may not exist yet in a fresh files dir, so it is created before the
        // empty file.
        stored.getParentFile().mkdirs();
        stored.createNewFile();
        // Setting the stub's loaded flag makes the tap show the ad and start nothing, so tap
        // returns null.
        notices.interstitialAd2.loaded = true;
        assertNull(tap(notices, 1));
        assertTrue(notices.interstitialAd2.showing);
        // Closing the ad is what starts PDFActivity, here with the second notice's URL.
        notices.interstitialAd2.close();
        Intent started = shadowOf(notices).getNextStartedActivity();
        assertEquals("https://content.example/notices/two.pdf", started.getStringExtra("url"));
    }

    @Test
    public void invalidJsonAndAFailedFetchShowTheToastAndNoList() throws Exception {
        // A null adapter shows that no list was set after the parse failure.
        assertNull(notices("DGSOrders").listView.getAdapter());
        assertEquals("Invalid Notice JSON Content!", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion cannot pass on the toast left by the first case.
        ShadowToast.reset();
        // Nothing served for this category: 404.
        assertNull(notices("OfficeOrders").listView.getAdapter());
        assertEquals("Invalid Notice JSON Content!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionResultsShowGrantedOrDenied() throws Exception {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        NoticeActivity notices = notices("generalletters");
        notices.onRequestPermissionsResult(1, perms, granted);
        assertEquals("Permission granted!", ShadowToast.getTextOfLatestToast());
        notices.onRequestPermissionsResult(1, perms, denied);
        assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
        ListViewActivity list = Robolectric.buildActivity(ListViewActivity.class,
                new Intent().putExtra("list", "gmdss")).setup().get();
        list.onRequestPermissionsResult(1, perms, granted);
        assertEquals("Permission granted!", ShadowToast.getTextOfLatestToast());
        list.onRequestPermissionsResult(1, perms, denied);
        assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
    }
}
