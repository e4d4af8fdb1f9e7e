package marine.ui;

import android.app.Activity;

/**
 * Opens the app's Facebook page, in the Facebook app else a browser.
 */
public class FacebookClickListener extends LinkClickListener {
    public FacebookClickListener(Activity activity) {
        super(activity, "https://www.facebook.com/valterex.marine", "com.facebook.katana");
    }
}
