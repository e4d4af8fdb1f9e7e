// Replacement of the download library's settings (PRDownloader), with defaults until the app sets them.
package com.downloader.internal;

import com.downloader.database.AppDbHelper;
import com.downloader.httpclient.DefaultHttpClient;

public class ComponentHolder {
    public static final ComponentHolder instance = new ComponentHolder();

    /** Timeouts in ms. */
    public volatile int readTimeout = 20000;
    public volatile int connectTimeout = 20000;
    public volatile String userAgent = "PRDownloader";
    public volatile DefaultHttpClient httpClient = new DefaultHttpClient();
    public volatile AppDbHelper dbHelper;
}
