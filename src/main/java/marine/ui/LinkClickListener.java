package marine.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link in the first of the given apps that is installed, else lets the user pick a
 * browser, as the screens' link buttons do.
 */
public class LinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;
    public final String[] packages;

    public LinkClickListener(Activity activity, String url, String... packages) {
        this.activity = activity;
        this.url = url;
        this.packages = packages;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (String packageName : packages) {
            intent.setPackage(packageName);
            try {
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // not installed: try the next app
            }
        }
        intent.setPackage(null);
        activity.startActivity(Intent.createChooser(intent, "Select Browser"));
    }
}
