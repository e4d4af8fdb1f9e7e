/*
 * On a tap, opens a chooser of apps that can handle a mailto link to the contact address, with the
 * subject preset to "Marine".
 */
package marine.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a mail composer addressed to the app's contact address.
 */
public class EmailClickListener implements View.OnClickListener {
    public final Activity activity;

    public EmailClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@valterex.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Marine");
        activity.startActivity(Intent.createChooser(intent, "Send Email"));
    }
}
