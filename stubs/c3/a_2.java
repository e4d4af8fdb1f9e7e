// Replacement of the download library's http client (PRDownloader): opens a connection with the settings.
package c3;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public HttpURLConnection a(String url, d3.a_2 config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(config.a);
        connection.setConnectTimeout(config.b);
        connection.setRequestProperty("User-Agent", config.c);
        return connection;
    }
}
