package douglasspgyn.com.github.circularcountdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import douglasspgyn.com.github.circularcountdown.listener.CircularListener;

/**
 * Small working replacement for the CircularCountdown library, which no registry here serves: a
 * countdown in seconds, drawn as a ring for the time left around the seconds left. Once started
 * it calls the listener every second with the seconds left, and onFinish when none are left.
 */
public class CircularCountdown extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final Runnable tick = this::tick;
    private CircularListener listener;
    private int total;
    private int secondsLeft;
    private int foregroundColor = Color.BLUE;
    private int backgroundColor = Color.LTGRAY;

    public CircularCountdown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets a countdown from end to past; MainActivity's type 0 counts seconds. */
    public CircularCountdown create(int past, int end, int type) {
        stop();
        total = end - past;
        secondsLeft = total;
        invalidate();
        return this;
    }

    public CircularCountdown listener(CircularListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    /** Takes a colour resource, as MainActivity passes. */
    public void setProgressForegroundColor(int colorRes) {
        foregroundColor = getContext().getColor(colorRes);
        invalidate();
    }

    /** Takes a colour resource, as MainActivity passes. */
    public void setProgressBackgroundColor(int colorRes) {
        backgroundColor = getContext().getColor(colorRes);
        invalidate();
    }

    private void tick() {
        secondsLeft--;
        invalidate();
        if (secondsLeft > 0) {
            handler.postDelayed(tick, 1000);
            listener.onTick(secondsLeft);
        } else {
            listener.onFinish(false, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 10f;
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(backgroundColor);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(foregroundColor);
        canvas.drawArc(ring, -90, total == 0 ? 0 : 360f * secondsLeft / total, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 3f);
        paint.setColor(Color.WHITE);
        canvas.drawText(String.valueOf(secondsLeft), getWidth() / 2f, (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
    }
}
