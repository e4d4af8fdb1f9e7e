package gc;

import android.util.Log;

import com.valterex.marine.PDFActivity;

import f3.OnPauseListener;

/**
 * PDFActivity's pause listener for its download: logs it.
 */
public class o_2 implements OnPauseListener {
    public PDFActivity activity;

    public o_2(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        Log.d("PDFActivity", "Download paused");
    }
}
