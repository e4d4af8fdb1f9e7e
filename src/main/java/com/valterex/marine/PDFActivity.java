package com.valterex.marine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import d3.c_2;

import marine.ui.AdsActivity;
import marine.ui.PdfLoadCallback;
import marine.ui.PdfProgressCallback;

import f3.d_2;

import gc.o_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PDFActivity extends AdsActivity {
    public PDFView pdfView;
    public final boolean adsDisabled = adFree;
    public boolean fileExists;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_d_f);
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


        // The thread policy is relaxed for the main thread, so the file checks below run on it
        // without StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Intent i = getIntent();
        String filePath = i.getStringExtra("filepath");
        String rawUrl= i.getStringExtra("url");
        // The "url" extra is required even when "filepath" is given, because the stored name is
        // derived from it. A missing extra throws NullPointerException here.
        String fileName = rawUrl.substring(rawUrl.lastIndexOf('/') + 1);
        String dirPath = PDFActivity.this.getFilesDir() + "/.Mariner/";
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
            File file = filePath != null ? new File(filePath) : new File(dirPath + fileName);
            // open the file checked above in the viewer
            PDFView.b_2 configurator = pdfView.new b_2(new m3.a_2(file, 0), null);
            configurator.b = true;
            configurator.b = true;
            configurator.a();

        }
        else{
            // A one-element array gives both callbacks a shared final holder for the dialog.
            final ProgressDialog[] progressDialog = {new ProgressDialog(this)};
            progressDialog[0].setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog[0].setCancelable(true);
            progressDialog[0].setCanceledOnTouchOutside(false);
            progressDialog[0].setTitle("⚡️ Updating Contents ⚡️");
            progressDialog[0].setMessage("\nMake sure you have Internet connectivity.\nThis is a one time process \uD83D\uDE07\nBe Patient ✋\uD83C\uDFFB\n\n\uD83C\uDDEE\uD83C\uDDF3 Jai Hind \uD83C\uDDEE\uD83C\uDDF3");
            progressDialog[0].setIndeterminate(false);
            progressDialog[0].show();

            String filepath = dirPath;
            String dirName = rawUrl.substring(rawUrl.lastIndexOf('/') + 1);
            File directory = new File(filepath);
            // A failed mkdirs is only logged, and the download is still queued.
            if(!directory.exists() && !directory.mkdirs()){
                Log.e("info", "Directory creation failed.");
            }

            // build the download request and attach its listeners
            d_2 requestBuilder = new d_2(rawUrl, filepath, dirName);
            f3.a_2 request = new f3.a_2(requestBuilder);
            request.m = new i5.b_2(this);
            request.n = new o_2(this);
            request.k = new PdfProgressCallback(this, progressDialog);
            request.l = new PdfLoadCallback(this, progressDialog, filepath, dirName, rawUrl);

            // download id: hash of the hex MD5 of url, directory and file name
            String requestUrl = request.a;
            String requestDir = request.b;
            String requestFile = request.c;
            String separator = File.separator;
            String uniqueKey = requestUrl + separator + requestDir + separator + requestFile;
            byte[] hash;
            try {
                // MD5 and UTF-8 are required on every Java platform, so these checked exceptions
                // are rethrown unchecked.
                hash = MessageDigest.getInstance("MD5").digest(uniqueKey.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (int j = 0; j < hash.length; j++) {
                // The mask undoes byte sign extension, so -1 becomes 255 and gives "ff". Values
                // below 16 get a leading zero, so 10 becomes "0a", and the 16 digest bytes always
                // give 32 hex characters.
                int value = hash[j] & 0xff;
                if (value < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(value));
            }
            // The 32-character hex string is reduced to an int with String.hashCode, and that int
            // is used as the map key and id.
            request.o = hex.toString().hashCode();

            // queue the request and submit it to the download executor
            d3.b_2 queue = d3.b_2.a();
            queue.a.put(request.o, request);
            request.p = 1;
            request.d = queue.b.incrementAndGet();
            request.e = ((z2.b_2) z2.a_2.a().a).a.submit(new c_2(request));

        }

        // downloader configuration: timeouts, user agent, http client and database
        c3.a_2 httpClient = new c3.a_2();
        Context applicationContext = getApplicationContext();
        d3.a_2 config = d3.a_2.f;
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = httpClient;
        config.e = new a3.a_2(applicationContext);
        ((z2.b_2) z2.a_2.a().a).b.execute(new g3.a_2(30));
        d3.b_2.a();
        ((z2.b_2) z2.a_2.a().a).b.execute(new g3.a_2(7));
    }
}
