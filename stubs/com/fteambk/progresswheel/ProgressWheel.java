/*
 * Small replacement for the progress wheel, written from the app's calls: the wheel turns one step
 * every delayMillis until it reaches the progress it is given.
 */
package com.fteambk.progresswheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int shown;
    private int delayMillis = 10;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (shown < progress) {
                shown++;
                invalidate();
                postDelayed(this, delayMillis);
            }
        }
    };

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 150, 220));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        removeCallbacks(turn);
        post(turn);
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(6, 6, getWidth() - 6, getHeight() - 6);
        canvas.drawArc(bounds, -90, 360 * shown / 100f, false, paint);
    }
}
