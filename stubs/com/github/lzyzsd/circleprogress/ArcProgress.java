/*
 * Small replacement for the circleprogress library's ArcProgress, written from the app's calls: an
 * open arc filled to the percentage it holds, with the number in its middle.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    /**
     * Custom XML attributes are ignored in this stub, unlike the library's ArcProgress, which
     * reads its colours, max and progress from them.
     */
    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(12);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(8, 8, getWidth() - 8, getHeight() - 8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(Color.rgb(0, 150, 220));
        canvas.drawArc(bounds, 135, 270 * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, paint);
    }
}
