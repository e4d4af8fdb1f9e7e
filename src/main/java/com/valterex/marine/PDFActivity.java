/*
 * Displays a PDF notice, opening a stored copy when there is one and otherwise downloading it
 * first. The file is looked up at the filepath extra if one is given, else under the app's
 * .Mariner directory by the last path segment of the URL. A missing file becomes a download
 * request. That request's start, pause, progress and completion listeners are built from the Pdf
 * callback classes, given this activity and a shared progress dialog. The downloader's shared
 * configuration and cleanup tasks are then set up on every launch.
 */
package com.valterex.marine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.downloader.core.Core;
import com.downloader.database.AppDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.internal.CleanupTask;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import marine.ui.AdsActivity;
import marine.ui.PdfLoadCallback;
import marine.ui.PdfPauseCallback;
import marine.ui.PdfProgressCallback;
import marine.ui.PdfStartCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Like NoticeActivity, takes its ad flag from AdsActivity's adFree when the instance is
 * constructed.
 */
public class PDFActivity extends AdsActivity {
    public PDFView pdfView;
    public final boolean adsDisabled = adFree;
    public boolean fileExists;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_d_f);
        // This dialog covers only the existence check and is dismissed right after it.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        progress.setTitle("Checking File");
        progress.setMessage("Please Wait...");
        progress.show();

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        if (!adsDisabled) { adView.loadAd(adRequest); }


        // Permits every operation on this thread under StrictMode, so the main-thread file checks
        // below are not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Intent i = getIntent();
        String filePath = i.getStringExtra("filepath");
        String rawUrl= i.getStringExtra("url");
        // Derived even when filepath is given, because the download branch builds its target from
        // dirPath and this name; e.g. a URL ending in /n12.pdf gives n12.pdf.
        String fileName = rawUrl.substring(rawUrl.lastIndexOf('/') + 1);
        String dirPath = PDFActivity.this.getFilesDir() + "/.Mariner/";
        // An explicit filepath takes precedence over the location derived from the URL.
        if(filePath!=null){
            File t= new File(filePath);
            fileExists = t.exists();
        }
        else{
            File t = new File(dirPath + fileName);
            fileExists = t.exists();
        }

        progress.dismiss();
        if(fileExists){
            pdfView = findViewById(R.id.pdfView);
            // Opens the same path whose existence was just checked.
            File file = filePath != null ? new File(filePath) : new File(dirPath + fileName);
            // open the file checked above in the viewer
            PDFView.Configurator configurator = pdfView.new Configurator(new FileSource(file, 0), null);
            configurator.b = true;
            configurator.load();

        }
        else{
            // The dialog is held in a one-element final array, and that same array is handed to
            // the progress and completion callbacks.
            final ProgressDialog[] progressDialog = {new ProgressDialog(this)};
            progressDialog[0].setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog[0].setCancelable(true);
            progressDialog[0].setCanceledOnTouchOutside(false);
            progressDialog[0].setTitle("⚡️ Updating Contents ⚡️");
            progressDialog[0].setMessage("\nMake sure you have Internet connectivity.\nThis is a one time process \uD83D\uDE07\nBe Patient ✋\uD83C\uDFFB\n\n\uD83C\uDDEE\uD83C\uDDF3 Jai Hind \uD83C\uDDEE\uD83C\uDDF3");
            progressDialog[0].setIndeterminate(false);
            progressDialog[0].show();

            File directory = new File(dirPath);
            // A failure of mkdirs is only logged; the download is still queued.
            if(!directory.exists() && !directory.mkdirs()){
                Log.e("info", "Directory creation failed.");
            }

            // build the download request and attach its listeners
            DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(rawUrl, dirPath, fileName);
            DownloadRequest request = new DownloadRequest(requestBuilder);
            request.onStartOrResumeListener = new PdfStartCallback(this);
            request.onPauseListener = new PdfPauseCallback(this);
            request.onProgressListener = new PdfProgressCallback(this, progressDialog);
            request.onDownloadListener = new PdfLoadCallback(this, progressDialog, dirPath, fileName, rawUrl);

            // download id: hash of the hex MD5 of url, directory and file name
            String uniqueKey = request.url + File.separator + request.dirPath + File.separator + request.fileName;
            byte[] hash;
            try {
                hash = MessageDigest.getInstance("MD5").digest(uniqueKey.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (int j = 0; j < hash.length; j++) {
                // The mask turns the signed byte into 0 to 255. E.g. byte 0x0a gives 10, below 16,
                // so "0" and then "a" are appended, and byte -1 gives 255 and "ff". Every byte
                // therefore adds exactly two characters, and the same URL, directory and name
                // always produce the same id.
                int value = hash[j] & 0xff;
                if (value < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(value));
            }
            request.downloadId = hex.toString().hashCode();

            // queue the request and submit it to the download executor
            DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
            // The request is registered under its id, marked queued and given the next number from
            // the queue's counter before it is submitted.
            queue.currentRequestMap.put(request.downloadId, request);
            request.status = DownloadRequest.QUEUED;
            request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
            request.future = Core.getInstance().executorSupplier.downloadExecutor.submit(new DownloadRunnable(request));

        }

        // downloader configuration: timeouts, user agent, http client and database
        DefaultHttpClient httpClient = new DefaultHttpClient();
        Context applicationContext = getApplicationContext();
        ComponentHolder config = ComponentHolder.instance;
        config.readTimeout = 20000;
        config.connectTimeout = 20000;
        config.userAgent = "PRDownloader";
        config.httpClient = httpClient;
        config.dbHelper = new AppDbHelper(applicationContext);
        Core.getInstance().executorSupplier.backgroundExecutor.execute(new CleanupTask(30));
        DownloadRequestQueue.getInstance();
        Core.getInstance().executorSupplier.backgroundExecutor.execute(new CleanupTask(7));
    }
}
