/*
 * Paints progress as an arc from the top, sweeping 360 * progress / max degrees with a gradient,
 * and prints the bare progress number. The constructor reads no XML attributes, unlike the
 * library, which takes its style and colours from attrs.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small working replacement for the CircleProgressBar library, which no registry here serves: a
 * ring for progress out of max, from the start colour to the end colour, around the progress
 * number. Style 1 fills the progress as a sector; the other styles draw it as a ring.
 */
public class CircleProgressBar extends View {
    private static final int SOLID = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private int style;
    private int textColor = Color.BLACK;
    private int startColor = Color.GREEN;
    private int endColor = Color.BLUE;
    private int backgroundColor = Color.LTGRAY;
    private boolean drawBackgroundOutsideProgress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setProgressStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        endColor = color;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    /** Whether the background also shows where there is no progress yet. */
    public void setDrawBackgroundOutsideProgress(boolean draw) {
        drawBackgroundOutsideProgress = draw;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 10f;
        float sweep = max == 0 ? 0 : 360f * progress / max;
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        Paint.Style shape = style == SOLID ? Paint.Style.FILL : Paint.Style.STROKE;
        paint.setStyle(shape);
        paint.setStrokeWidth(stroke);
        paint.setShader(null);
        paint.setColor(backgroundColor);
        if (drawBackgroundOutsideProgress) {
            canvas.drawArc(bounds, -90 + sweep, 360 - sweep, style == SOLID, paint);
        }
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawArc(bounds, -90, sweep, style == SOLID, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 3f);
        paint.setColor(textColor);
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
    }
}
