// Replacement of the slider library's view (autoimageslider): pages, auto-cycles and draws indicator dots.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows the current item's view of its adapter, with a row of dots at the bottom. It is itself
 * the auto-cycle Runnable, posted on {@link #handler} every {@link #scrollTimeInMillis} ms.
 */
public class SliderView extends FrameLayout implements Runnable {

    public interface OnIndicatorClickListener {
        void onIndicatorClicked(int position);
    }

    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    /** Handler the auto-cycle runs on. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Auto-cycle interval in ms. */
    public int scrollTimeInMillis = 2000;

    private SliderViewAdapter<?> adapter;
    private final List<View> pages = new ArrayList<>();
    private int position;
    private boolean autoCycle;
    /** 0 forward, or one of the AUTO_CYCLE_DIRECTION constants. */
    private int direction;
    private boolean goingBack;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private OnIndicatorClickListener indicatorListener;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.slider = this;
        rebuild();
    }

    /** Recreates the pages from the adapter and keeps the position in range. */
    void rebuild() {
        pages.clear();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int p = 0; p < count; p++) {
            pages.add(adapter.createView(this, p));
        }
        position = Math.max(0, Math.min(position, count - 1));
        showPage();
    }

    private void showPage() {
        removeAllViews();
        if (!pages.isEmpty()) {
            addView(pages.get(position));
        }
        invalidate();
    }

    public int getCurrentPagePosition() {
        return position;
    }

    public void setCurrentPagePosition(int position) {
        if (position >= 0 && position < pages.size()) {
            this.position = position;
            showPage();
        }
    }

    /**
     * Only stored and never read, so the dots change with no animation, unlike the library, which
     * animates the indicator in the chosen style.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    /**
     * Only stored, so pages switch at once, unlike the library, which applies the chosen page
     * transformation.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        goingBack = direction == AUTO_CYCLE_DIRECTION_LEFT;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInMillis = seconds * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        handler.removeCallbacks(this);
        if (autoCycle) {
            handler.postDelayed(this, scrollTimeInMillis);
        }
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        indicatorListener = listener;
    }

    /** Moves one page in the auto-cycle direction and posts itself again. */
    @Override
    public void run() {
        if (!autoCycle) {
            return;
        }
        int count = pages.size();
        if (count > 1) {
            if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH && (position == 0 || position == count - 1)) {
                goingBack = position == count - 1;
            }
            setCurrentPagePosition(goingBack ? (position - 1 + count) % count : (position + 1) % count);
        }
        handler.postDelayed(this, scrollTimeInMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float dotX(int index) {
        return (getWidth() - (pages.size() - 1) * dp(16)) / 2 + index * dp(16);
    }

    private boolean inDotRow(MotionEvent event) {
        return !pages.isEmpty() && event.getY() >= getHeight() - dp(24);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float y = getHeight() - dp(12);
        for (int p = 0; p < pages.size(); p++) {
            dotPaint.setColor(p == position ? selectedColor : unselectedColor);
            canvas.drawCircle(dotX(p), y, dp(4), dotPaint);
        }
    }

    /** Touches on the dot row are the slider's own; the rest go to the page. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Pages change only by auto-cycle or a call, so a swipe does not turn the page as it does
        // in the library's slider.
        return inDotRow(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inDotRow(event)) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && indicatorListener != null) {
            for (int p = 0; p < pages.size(); p++) {
                if (Math.abs(event.getX() - dotX(p)) <= dp(8)) {
                    indicatorListener.onIndicatorClicked(p);
                    break;
                }
            }
        }
        return true;
    }
}
