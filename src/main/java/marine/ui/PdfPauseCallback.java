/*
 * Writes a debug line under the PDFActivity tag each time the downloader reports that the PDF
 * download was paused.
 */
package marine.ui;

import android.util.Log;

import com.valterex.marine.PDFActivity;

import com.downloader.OnPauseListener;

/**
 * PDFActivity's pause listener for its download: logs it.
 */
public class PdfPauseCallback implements OnPauseListener {
    public PDFActivity activity;

    public PdfPauseCallback(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        Log.d("PDFActivity", "Download paused");
    }
}
