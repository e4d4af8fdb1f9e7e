/*
 * Runs PDFActivity with a url extra that points at a local ContentServer. It checks three cases: a
 * file already in filesDir/.Mariner opens directly; a missing file downloads into that folder and
 * opens; a failed download shows a toast and leaves no file. serve() places one PDF under the path
 * the download test asks for. open() polls the main looper until pdfView exists or a toast
 * appears.
 */
package com.valterex.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ContentServer;

/** A stored PDF opens at once; otherwise it downloads with a progress dialog, then opens. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    @ClassRule
    public static TemporaryFolder content = new TemporaryFolder();
    private static ContentServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // The folder path repeats the URL path, including the 0: segment, so the download test's
        // URL finds this file.
        File docs = new File(content.getRoot(), "0:/files_server/2mfg/gmdss");
        docs.mkdirs();
        Files.write(new File(docs, "dsc_procedures.pdf").toPath(), "%PDF-1.4 sample".getBytes());
        server = ContentServer.start(content.getRoot());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private PDFActivity open(String url) throws InterruptedException {
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, new Intent().putExtra("url", url)).setup().get();
        // At most 100 rounds of 50 ms, about 5 s. The loop stops on the first sign of an outcome:
        // a viewer for success, or any toast for failure.
        for (int i = 0; i < 100 && pdf.pdfView == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            // Idling runs what the background download posted to the main looper, such as its
            // completion handling.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pdf;
    }

    @Test
    public void aStoredPdfOpensInTheViewer() throws Exception {
        // The server has no stored.pdf, so the viewer can only open it from this local copy. The
        // local copy is named by the URL's last path segment.
        File stored = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), ".Mariner/stored.pdf");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), "%PDF-1.4".getBytes());
        PDFActivity pdf = open("https://content.example/0:/files_server/stored.pdf");
        assertTrue(pdf.fileExists);
        assertEquals(stored, pdf.pdfView.file);
        // The AdView stub records the request it was given; non-null means the activity asked for
        // a banner.
        assertNotNull(((AdView) pdf.findViewById(R.id.adView)).request);

        // A given file path is the file that opens.
        File given = content.newFile("given.pdf");
        // Built without open(): with a filepath extra the viewer already shows that file when
        // setup returns.
        pdf = Robolectric.buildActivity(PDFActivity.class, new Intent().putExtra("url", "https://content.example/given.pdf")
                .putExtra("filepath", given.getPath())).setup().get();
        assertEquals(given, pdf.pdfView.file);
    }

    @Test
    public void aNewPdfDownloadsWithProgressThenOpens() throws Exception {
        PDFActivity pdf = open("https://content.example/0:/files_server/2mfg/gmdss/dsc_procedures.pdf");
        File downloaded = new File(pdf.getFilesDir(), ".Mariner/dsc_procedures.pdf");
        // The download is saved under .Mariner by the URL's last segment, so dsc_procedures.pdf
        // ends up at .Mariner/dsc_procedures.pdf.
        assertEquals(downloaded, pdf.pdfView.file);
        assertEquals("%PDF-1.4 sample", new String(Files.readAllBytes(downloaded.toPath())));
        // The progress dialog has been dismissed by the time the viewer opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedDownloadTellsTheUserAndOpensNothing() throws Exception {
        PDFActivity pdf = open("https://content.example/0:/files_server/missing.pdf");
        assertEquals("Download failed. Please check your Internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(pdf.pdfView);
        // A failed download leaves no partial file that a later open would take for a stored copy.
        assertFalse(new File(pdf.getFilesDir(), ".Mariner/missing.pdf").exists());
    }
}
