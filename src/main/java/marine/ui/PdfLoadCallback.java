/*
 * Receives the end of a PDF download from the downloader library. On success it loads the saved
 * file into PDFActivity's PDFView; on failure it logs the URL and message and shows a long toast.
 * progressDialog is a one-element array shared with whoever starts the download and with
 * PdfProgressCallback. Its slot must hold the dialog before either callback below runs.
 */
package marine.ui;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.downloader.OnDownloadListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.valterex.marine.PDFActivity;
import com.valterex.marine.R;

import java.io.File;

/**
 * Ends a PDF download: opens the downloaded file in PDFActivity's viewer, or tells the user it
 * failed. The dialog closes either way.
 */
public class PdfLoadCallback implements OnDownloadListener {
    public PDFActivity activity;
    public ProgressDialog[] progressDialog;
    public String dirPath;
    public String fileName;
    public String url;

    public PdfLoadCallback(PDFActivity activity, ProgressDialog[] progressDialog, String dirPath,
                           String fileName, String url) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onDownloadComplete() {
        progressDialog[0].dismiss();
        // The view is looked up here and stored on the activity, so the activity's pdfView field
        // is filled once a download completes.
        activity.pdfView = activity.findViewById(R.id.pdfView);
        // dirPath and fileName must name the same file the download was told to write, or the
        // viewer is pointed at a file that is not there.
        File file = new File(dirPath, fileName);
        PDFView.Configurator configurator = activity.pdfView.new Configurator(new FileSource(file, 0), null);
        configurator.b = true;
        configurator.load();
    }

    @Override
    public void onError(String message) {
        progressDialog[0].dismiss();
        Log.e("PDFActivity", "Download of " + url + " failed: " + message);
        Toast.makeText(activity, "Download failed. Please check your Internet connection.", Toast.LENGTH_LONG).show();
    }
}
