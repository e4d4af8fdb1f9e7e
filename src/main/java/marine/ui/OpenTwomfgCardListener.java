/*
 * On a tap, starts CardActivity with cardName "twomfg", the same extra CardAdapter sets for a menu
 * card with that key.
 */
package marine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valterex.marine.CardActivity;

/**
 * Opens the Second Mates menu.
 */
public class OpenTwomfgCardListener implements View.OnClickListener {
    public final Activity activity;

    public OpenTwomfgCardListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The application context only names the target class; the start goes through the
        // activity.
        Intent intent = new Intent(activity.getApplicationContext(), CardActivity.class);
        intent.putExtra("cardName", "twomfg");
        activity.startActivity(intent);
    }
}
