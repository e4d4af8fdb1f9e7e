package i5;

import android.util.Log;

import com.valterex.marine.PDFActivity;

import f3.OnStartOrResumeListener;

/**
 * PDFActivity's start/resume listener for its download: logs it.
 */
public class b_2 implements OnStartOrResumeListener {
    public PDFActivity activity;

    public b_2(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartOrResume() {
        Log.d("PDFActivity", "Download started");
    }
}
