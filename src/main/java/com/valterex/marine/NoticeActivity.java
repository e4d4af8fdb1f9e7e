/*
 * Shows the notices of one category, named by the launching intent, after fetching them as a JSON
 * array from the base URL plus that name. A background task downloads the text. The task's
 * main-thread half parses it into title and URL pairs, fills the list, and makes each tap open the
 * notice in PDFActivity, sometimes after an interstitial ad. The fetch dialog is kept in an
 * activity field so onDestroy can close it. A floating button expands four more buttons that open
 * external links, each trying three app packages before falling back to a chooser.
 */
package com.valterex.marine;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pub.devrel.easypermissions.EasyPermissions;

import marine.ui.AdsActivity;
import marine.ui.TextPair;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Takes its ad flag from AdsActivity and receives EasyPermissions results through the two
 * callbacks further down.
 */
public class NoticeActivity extends AdsActivity implements EasyPermissions.PermissionCallbacks{
    public ListView listView;
    public TextView headlineView;
    /**
     * The category name from the intent is appended as is, so this base must end with a slash;
     * e.g. category OfficeOrders yields the base followed directly by OfficeOrders.
     */
    public String baseUrl="https://notices.example/updates/";
    /**
     * Titles of the parsed notices, set in onPostExecute, in the same order as the URL array built
     * there.
     */
    public String[] noticeTitles;
    public AdView adView2;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd2;
    /**
     * Read from AdsActivity's adFree once, when the instance is constructed, so a later change to
     * adFree is not seen by this activity.
     */
    public final boolean adsDisabled = adFree;
    public FloatingActionButton fab, channelFab, groupFab, supportFab, ebookFab;
    public Animation fabOpenAnim, fabCloseAnim, rotateClockAnim, rotateAntiClockAnim;
    public TextView channelText, groupText, ebookText, supportText;
    /**
     * True while the four link buttons and their labels are shown; the main button's handler flips
     * it on each tap.
     */
    public boolean fabExpanded = false;
    /**
     * URL of the notice to open once the interstitial closes; written by the list's tap handler
     * just after the ad is shown.
     */
    public String pendingUrl;
    /**
     * Kept in a field so onDestroy can cancel the fetch.
     */
    public NoticeFetchTask noticeFetchTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notice);

        //init Banner Ad, Set new AdRequest for Banner Load it if not adsDisabled
        adView2 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built either way but only sent when ads are on.
        if (!adsDisabled) { adView2.loadAd(adRequest); }

        //init listview and textview for displaying notice
        listView = findViewById(R.id.listview);
        headlineView = findViewById(R.id.cardHeadline);

        //check which notice category was tapped
        Intent i =getIntent();
        String noticeName =i.getStringExtra("noticeName");

        //set textview based on category
        switch (noticeName) {
            case "generalletters":
                headlineView.setText("General Letters");
                break;
            case "DGSOrders":
                headlineView.setText("DGS Orders");
                break;
            case "DGSCirculars":
                headlineView.setText("DGS Circulars");
                break;
            case "OfficeOrders":
                headlineView.setText("Office Orders");
                break;
        }
        //call notice fetcher to load the latest notices of this category
        noticeFetchTask = new NoticeFetchTask();
        // The single argument is the full URL, read back as element 0 in doInBackground.
        noticeFetchTask.execute(new String[]{baseUrl+noticeName});

        //init interstitial ad and load it with a new ad request
        interstitialAd2 = new InterstitialAd(this);
        // The interstitial is loaded whatever adsDisabled holds; the list's tap handler checks
        // adsDisabled before showing it.
        interstitialAd2.setAdUnitId(getResources().getString(R.string.admob_interstitital_unit_id));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd2.loadAd(adRequest2);
        // When the ad closes, reload it and open the notice kept in pendingUrl.
        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd2.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(NoticeActivity.this, PDFActivity.class);
                intent.putExtra("url", pendingUrl);
                startActivity(intent);
            }
        });
        fab=findViewById(R.id.fab);
        channelFab=findViewById(R.id.fab1);
        groupFab=findViewById(R.id.fab2);
        supportFab=findViewById(R.id.fab3);
        ebookFab=findViewById(R.id.fab4);
        fabCloseAnim= AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_close);
        fabOpenAnim=AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_open);
        rotateClockAnim=AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_rotate_clock);
        rotateAntiClockAnim=AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_rotate_anticlock);
        channelText=findViewById(R.id.textview_channel);
        ebookText=findViewById(R.id.textview_ebook);
        groupText=findViewById(R.id.textview_group);
        supportText=findViewById(R.id.textview_support);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Each tap switches between the two states. Expanding shows the labels, animates
                // the four buttons in, makes them clickable and rotates the main button clockwise.
                // Collapsing does the reverse.
                if(fabExpanded){
                    channelText.setVisibility(View.INVISIBLE);
                    ebookText.setVisibility(View.INVISIBLE);
                    groupText.setVisibility(View.INVISIBLE);
                    supportText.setVisibility(View.INVISIBLE);
                    ebookFab.startAnimation(fabCloseAnim);
                    supportFab.startAnimation(fabCloseAnim);
                    groupFab.startAnimation(fabCloseAnim);
                    channelFab.startAnimation(fabCloseAnim);
                    fab.startAnimation(rotateAntiClockAnim);
                    // Turning clickable off keeps the collapsed buttons from reacting to taps.
                    ebookFab.setClickable(false);
                    supportFab.setClickable(false);
                    groupFab.setClickable(false);
                    channelFab.setClickable(false);
                    fabExpanded=false;
                }
                else{
                    channelText.setVisibility(View.VISIBLE);
                    ebookText.setVisibility(View.VISIBLE);
                    groupText.setVisibility(View.VISIBLE);
                    supportText.setVisibility(View.VISIBLE);
                    groupFab.startAnimation(fabOpenAnim);
                    channelFab.startAnimation(fabOpenAnim);
                    supportFab.startAnimation(fabOpenAnim);
                    ebookFab.startAnimation(fabOpenAnim);
                    fab.startAnimation(rotateClockAnim);
                    ebookFab.setClickable(true);
                    supportFab.setClickable(true);
                    groupFab.setClickable(true);
                    channelFab.setClickable(true);
                    fabExpanded=true;

                }
            }
        });

        // Opens the ebookBot link. The intent is pinned to one package after another, and each
        // ActivityNotFoundException moves on to the next. After the third fails, the package is
        // cleared and a chooser lists any app able to view the link.
        ebookFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        getString(
                                R.string.ebookBot
                        )
                )
                );
                // FLAG_ACTIVITY_NEW_TASK makes the target start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("org.telegram.messenger");
                try
                {
                    Log.d("info", "onClick: inTelegram");
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    try
                    {
                        Log.d("info", "onClick: inPlus");
                        intent.setPackage("org.telegram.plus");
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException ex)
                    {
                        try
                        {Log.d("info", "onClick: inTelegramX");
                            intent.setPackage("org.thunderdog.challegram");
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException exc)
                        {
                            Log.e("info","onClick: in inCatchBrowser",e);
                            // With the package removed, the chooser can offer every app that
                            // handles an ACTION_VIEW of this URI.
                            intent.setPackage(null);
                            startActivity(Intent.createChooser(intent, "Select Browser"));
                        }

                    }
                }
            }
        });
        // Same three-package fallback chain as the ebook button, here for the supportLink
        // resource.
        supportFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        getString(
                                R.string.supportLink
                        )
                )
                );
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("org.telegram.messenger");
                try
                {
                    Log.d("info", "onClick: inTelegram");
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    try
                    {
                        Log.d("info", "onClick: inPlus");
                        intent.setPackage("org.telegram.plus");
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException ex)
                    {
                        try
                        {Log.d("info", "onClick: inTelegramX");
                            intent.setPackage("org.thunderdog.challegram");
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException exc)
                        {
                            Log.e("info","onClick: in inCatchBrowser",e);
                            intent.setPackage(null);
                            startActivity(Intent.createChooser(intent, "Select Browser"));
                        }

                    }
                }
            }
        });
        // Same fallback chain, for the groupLink resource.
        groupFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        getString(
                                R.string.groupLink
                        )
                )
                );
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("org.telegram.messenger");
                try
                {
                    Log.d("info", "onClick: inTelegram");
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    try
                    {
                        Log.d("info", "onClick: inPlus");
                        intent.setPackage("org.telegram.plus");
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException ex)
                    {
                        try
                        {Log.d("info", "onClick: inTelegramX");
                            intent.setPackage("org.thunderdog.challegram");
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException exc)
                        {
                            Log.e("info","onClick: in inCatchBrowser",e);
                            intent.setPackage(null);
                            startActivity(Intent.createChooser(intent, "Select Browser"));
                        }

                    }
                }
            }
        });
        // Same fallback chain, for the channelLink resource.
        channelFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        getString(
                                R.string.channelLink
                        )
                )
                );
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("org.telegram.messenger");
                try
                {
                    Log.d("info", "onClick: inTelegram");
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    try
                    {
                        Log.d("info", "onClick: inPlus");
                        intent.setPackage("org.telegram.plus");
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException ex)
                    {
                        try
                        {Log.d("info", "onClick: inTelegramX");
                            intent.setPackage("org.thunderdog.challegram");
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException exc)
                        {
                            Log.e("info","onClick: in inCatchBrowser",e);
                            intent.setPackage(null);
                            startActivity(Intent.createChooser(intent, "Select Browser"));
                        }

                    }
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded together with this activity, which implements
        // onPermissionsGranted and onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Called when the requested permissions were granted
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Toast.makeText(this, "Permission granted!", Toast.LENGTH_SHORT).show();
    }

    // Called when the requested permissions were denied
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // A fetch still running must not reach this screen once it is gone: cancelling skips
        // onPostExecute, so its dialog is closed here instead.
        noticeFetchTask.cancel(true);
        // progressDialog is created in the task's onPreExecute, which execute runs on the calling
        // thread during onCreate, so the field is set by the time this runs.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * A raw AsyncTask, so the parameters arrive as Object[] and the result as Object, and both
     * ends cast, to String[] and to String. onPreExecute and onPostExecute run on the main thread
     * and doInBackground on a worker thread.
     */
    public class NoticeFetchTask extends AsyncTask {

        /**
         * These are task fields so the finally block can release whichever of them was opened.
         */
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        /**
         * Stays null when the request or the read fails; onPostExecute handles that case.
         */
        String jsonResponse=null;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(NoticeActivity.this);
            progressDialog.setMessage("Connecting to DG Shipping...");
            // The user can dismiss the dialog with back, but that does not stop the fetch, so
            // onPostExecute still runs.
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {


            try{
                // Only the first element is used as the address.
                String[] rawUrl = (String[]) objects;
                //create a URL using the string
                URL url = null;
                try {
                    url = new URL(rawUrl[0]);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                urlConnection = (HttpURLConnection) url.openConnection();
                // Connect to the website
                urlConnection.connect();

                // Read the input stream into a String
                InputStream inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();

                String line;
                // A newline is added after each line; e.g. a body read as the lines "[" and "]"
                // becomes "[\n]\n", and the JSON parser skips that whitespace.
                while ((line = reader.readLine()) != null) {

                    buffer.append(line). append("\n");

                    Log.d("Response: ", "> "+line);

                }
                jsonResponse = buffer.toString();


            }
            catch (IOException e)//Error connecting to server or reading the response
            {
                // On any IOException the partly filled buffer is dropped and jsonResponse stays
                // null.
                e.printStackTrace();
            }
            finally {
                // Runs on success and failure alike, so the connection is released and the reader
                // is closed whenever they were created.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return jsonResponse;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Dismissed first so the dialog closes on every path, including the early return
            // below.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            String json = (String) o;
            JSONArray noticeArray=null;
            try {
                // A null result from a failed fetch becomes an empty string, which JSONArray
                // rejects. A failed download and a malformed body therefore both end at the toast
                // and the early return.
                noticeArray=new JSONArray(json == null ? "" : json);
            } catch (JSONException e) {
                Toast.makeText(NoticeActivity.this,"Invalid Notice JSON Content!",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            // When parsing failed, nothing is changed and the list keeps whatever adapter it had.
            if (noticeArray == null) {
                return;
            }
            List<TextPair> noticeList = new ArrayList<>();
            // Each element must be an object with string fields; an element that is not an object
            // also throws below and is skipped.
            for (int i = 0; i < noticeArray.length(); i++) {
                //Objects for our listItemArray because I want a title and its corresponding url
                TextPair obj = new TextPair();
                //Pass the title and corresponding url to li obj and add to listItemArray
                try {//the notice title goes to title and its url goes to subtitle
                    // An entry missing "title" or "url" is left out, so every row has both.
                    obj.title = noticeArray.getJSONObject(i).getString("title");
                    obj.subtitle = noticeArray.getJSONObject(i).getString("url");

                } catch (JSONException e) {
                    Toast.makeText(NoticeActivity.this,"Invalid JSON Content!",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    // Skipping keeps incomplete entries out of both arrays below, at the cost of
                    // one toast per bad entry.
                    continue;
                }

                noticeList.add(obj);//add the object to the list
            }
            // Titles and URLs are copied into two arrays in the same order, so list row i opens
            // noticeUrls[i]. E.g. if the second of four entries is skipped, both arrays have
            // length 3 and the third and fourth entries move to positions 1 and 2.
            String[] titles = new String[noticeList.size()];
            for (int i = 0; i < noticeList.size(); i++) {
                titles[i] = noticeList.get(i).title;
            }
            noticeTitles = titles;
            // Final so the anonymous click listener can still read it after this method has
            // returned.
            final String[] noticeUrls = new String[noticeList.size()];
            for (int i = 0; i < noticeList.size(); i++) {
                noticeUrls[i] = noticeList.get(i).subtitle;
            }

            // Only the titles are shown, one row each, drawn in white by the adapter.
            WhiteTextAdapter whiteTextAdapter = new WhiteTextAdapter(
                    NoticeActivity.this,
                    android.R.layout.simple_list_item_1,
                    noticeTitles
            );

            listView.setAdapter(whiteTextAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The stored name is the text after the last slash; e.g. a URL ending in
                    // /files/n12.pdf gives n12.pdf. A URL with no slash is used whole, since
                    // lastIndexOf returns -1 and the substring starts at 0.
                    String fileName = noticeUrls[i].substring(noticeUrls[i].lastIndexOf('/') + 1);
                    // Same directory and naming that PDFActivity uses when it downloads, so this
                    // check finds the files it saved.
                    String dirPath = NoticeActivity.this.getFilesDir() + "/.Mariner/";
                    File t = new File(dirPath, fileName);
                    boolean fileExists = t.exists();
                    if(fileExists){

                        // The interstitial branch applies only to notices already stored. When ads
                        // are on and the ad is loaded, it is shown, the URL is kept in pendingUrl,
                        // and the ad's close listener starts the viewer.
                        if (!adsDisabled&&interstitialAd2.isLoaded()) {
                            interstitialAd2.show();
                            // The close callback fires only after the user dismisses the ad, so
                            // storing the URL right after show() is still in time.
                            pendingUrl = noticeUrls[i];
                        } else {
                            // Ads are off or no ad is ready, so the viewer opens straight away.
                            Intent intent = new Intent(NoticeActivity.this,PDFActivity.class);
                            intent.putExtra("url",noticeUrls[i]);
                            startActivity(intent);

                        }
                    }
                    else{
                        // Not stored yet: the viewer is opened directly and downloads the file
                        // itself, and no ad is shown on this path.
                        Intent intent = new Intent(NoticeActivity.this,PDFActivity.class);
                        intent.putExtra("url",noticeUrls[i]);
                        startActivity(intent);
                    }

                }
            });

        }
    }

}
