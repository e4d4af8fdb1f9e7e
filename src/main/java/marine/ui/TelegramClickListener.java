package marine.ui;

import android.app.Activity;

import com.valterex.marine.R;

/**
 * Opens the Telegram channel, trying Telegram, Telegram Plus and Telegram X, then a browser.
 */
public class TelegramClickListener extends LinkClickListener {
    public TelegramClickListener(Activity activity) {
        super(activity, activity.getString(R.string.channelLink),
                "org.telegram.messenger", "org.telegram.plus", "org.thunderdog.challegram");
    }
}
