package marine.ui;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.valterex.marine.PDFActivity;
import com.valterex.marine.R;

import f3.OnDownloadListener;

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
        activity.pdfView = activity.findViewById(R.id.pdfView);
        File file = new File(dirPath, fileName);
        PDFView.b_2 configurator = activity.pdfView.new b_2(new m3.a_2(file, 0), null);
        configurator.b = true;
        configurator.a();
    }

    @Override
    public void onError(String message) {
        progressDialog[0].dismiss();
        Log.e("PDFActivity", "Download of " + url + " failed: " + message);
        Toast.makeText(activity, "Download failed. Please check your Internet connection.", Toast.LENGTH_LONG).show();
    }
}
