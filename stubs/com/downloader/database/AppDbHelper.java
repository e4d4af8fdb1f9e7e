// Stand-in for the download library's database helper (PRDownloader): holds the context; nothing is stored.
package com.downloader.database;

import android.content.Context;

public class AppDbHelper {
    public final Context context;

    public AppDbHelper(Context context) {
        this.context = context;
    }
}
