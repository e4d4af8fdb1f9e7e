/*
 * Writes one debug line under the PDFActivity tag when the downloader starts or resumes the PDF
 * download, so both cases log the same message.
 */
package marine.ui;

import android.util.Log;

import com.valterex.marine.PDFActivity;

import com.downloader.OnStartOrResumeListener;

/**
 * PDFActivity's start/resume listener for its download: logs it.
 */
public class PdfStartCallback implements OnStartOrResumeListener {
    public PDFActivity activity;

    public PdfStartCallback(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartOrResume() {
        Log.d("PDFActivity", "Download started");
    }
}
