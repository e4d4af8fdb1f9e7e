// Stand-in for the PDF viewer (barteksc pdfviewer, a renderer): shows a plain placeholder naming the loaded file.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.source.FileSource;

import java.io.File;

public class PDFView extends View {
    /** The loaded file, null until one is loaded. */
    public File file;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (file != null) {
            canvas.drawText(file.getName(), getWidth() / 2f, getHeight() / 2f, textPaint);
        }
    }

    /** Loading settings for one source; load() loads it into the view. */
    public class Configurator {
        private final FileSource source;
        public boolean b;

        public Configurator(FileSource source, Object second) {
            this.source = source;
        }

        public void load() {
            file = source.file;
            invalidate();
        }
    }
}
