package marine.ui;

import android.app.Activity;

/**
 * Opens the app's Instagram page, in the Instagram app else a browser.
 */
public class InstagramClickListener extends LinkClickListener {
    public InstagramClickListener(Activity activity) {
        super(activity, "https://www.instagram.com/valterex.marine", "com.instagram.android");
    }
}
