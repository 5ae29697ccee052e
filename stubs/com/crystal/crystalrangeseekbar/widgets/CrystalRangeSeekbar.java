// Stand-in for the CrystalRangeSeekbar library, which no registry serves: written from this app's
// calls alone. A two-thumb range bar over 0 to 100.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View
{
    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue = 0, maxValue = MAX;
    private boolean draggingMin;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Reports the current range at once, so the caller can show it before the first touch. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener)
    {
        changeListener = listener;
        listener.valueChanged(minValue, maxValue);
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener)
    {
        finalValueListener = listener;
    }

    private float radius()
    {
        return getHeight() / 4f;
    }

    private float xOf(int value)
    {
        return radius() + value * (getWidth() - 2 * radius()) / MAX;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        float y = getHeight() / 2f;

        paint.setColor(Color.LTGRAY);
        canvas.drawRect(xOf(0), y - 4, xOf(MAX), y + 4, paint);
        paint.setColor(0xFF00897B);
        canvas.drawRect(xOf(minValue), y - 4, xOf(maxValue), y + 4, paint);
        canvas.drawCircle(xOf(minValue), y, radius(), paint);
        canvas.drawCircle(xOf(maxValue), y, radius(), paint);
    }

    /** A touch moves the nearer thumb to the touched value; lifting the finger reports the final range. */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float fraction = (event.getX() - radius()) / (getWidth() - 2 * radius());
        int value = Math.round(Math.max(0, Math.min(1, fraction)) * MAX);

        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                draggingMin = value * 2 < minValue + maxValue;
                // fall through: the touch itself moves the thumb
            case MotionEvent.ACTION_MOVE:
                if (draggingMin)
                    minValue = Math.min(value, maxValue);
                else
                    maxValue = Math.max(value, minValue);
                changeListener.valueChanged(minValue, maxValue);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                finalValueListener.finalValue(minValue, maxValue);
                break;
        }
        return true;
    }
}
