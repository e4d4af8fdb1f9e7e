package marine.ui;

import android.app.ProgressDialog;

import com.downloader.OnProgressListener;
import com.valterex.marine.PDFActivity;

/**
 * Shows a PDF download's progress in percent in PDFActivity's dialog.
 */
public class PdfProgressCallback implements OnProgressListener {
    public PDFActivity activity;
    public ProgressDialog[] progressDialog;

    public PdfProgressCallback(PDFActivity activity, ProgressDialog[] progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onProgress(long bytes, long total) {
        // An unknown length (total <= 0) leaves the bar as it is.
        if (total > 0) {
            progressDialog[0].setMax(100);
            progressDialog[0].setProgress((int) (bytes * 100 / total));
        }
    }
}
