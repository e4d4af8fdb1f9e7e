// Replacement of the download library's http client (PRDownloader): opens a connection with the settings.
package com.downloader.httpclient;

import com.downloader.internal.ComponentHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient {
    public HttpURLConnection connect(String url, ComponentHolder config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(config.readTimeout);
        connection.setConnectTimeout(config.connectTimeout);
        connection.setRequestProperty("User-Agent", config.userAgent);
        return connection;
    }
}
