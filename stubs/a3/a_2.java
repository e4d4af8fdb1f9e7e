// Stand-in for the download library's database helper (PRDownloader): holds the context; nothing is stored.
package a3;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context context) {
        a = context;
    }
}
