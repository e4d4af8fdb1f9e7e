/*
 * Shows a short toast with a fixed greeting each time the view this listener is attached to is
 * tapped.
 */
package marine.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * The footer's greeting.
 */
public class JaiHindClickListener implements View.OnClickListener {
    /**
     * Used as the toast's context.
     */
    public final Activity activity;

    public JaiHindClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Jai Hind \uD83C\uDDEE\uD83C\uDDF3", Toast.LENGTH_SHORT).show();
    }
}
