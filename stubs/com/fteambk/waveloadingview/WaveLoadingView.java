/*
 * Small replacement for the wave loading view, written from the app's calls: water fills the view
 * to the level it is given (a progress value sets the level too), under a wave moved by the shift.
 */
package com.fteambk.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private float waterLevelRatio;
    private float waveShiftRatio;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(80, 180, 240));
    }

    public void setProgressValue(int progress) {
        setWaterLevelRatio(progress / 100f);
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() * (1 - waterLevelRatio);
        wave.reset();
        wave.moveTo(0, getHeight());
        for (int x = 0; x <= getWidth(); x += 4) {
            double phase = 2 * Math.PI * (x / (float) Math.max(getWidth(), 1) + waveShiftRatio);
            wave.lineTo(x, top + (float) (6 * Math.sin(phase)));
        }
        wave.lineTo(getWidth(), getHeight());
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
