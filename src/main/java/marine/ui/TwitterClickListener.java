package marine.ui;

import android.app.Activity;

/**
 * Opens the app's Twitter page, in the Twitter app else a browser.
 */
public class TwitterClickListener extends LinkClickListener {
    public TwitterClickListener(Activity activity) {
        super(activity, "https://twitter.com/valterex_marine", "com.twitter.android");
    }
}
