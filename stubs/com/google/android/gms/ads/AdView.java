// Stand-in for AdMob's banner: it keeps the request it is given and shows a plain "Ad" band.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        paint.setTextSize(32);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(request == null ? "" : "Ad", 16, getHeight() / 2f + 12, paint);
    }
}
