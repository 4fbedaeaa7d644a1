// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), which no registry here
// serves: a bar with two thumbs that pick a range between a minimum and a maximum, in steps.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private static final int DATA_TYPE_INTEGER = 2;
    private static final int NO_THUMB = 0, LEFT_THUMB = 1, RIGHT_THUMB = 2;

    private float minValue = 0, maxValue = 100, minStartValue = 0, maxStartValue = 100, steps;
    private float selectedMin = 0, selectedMax = 100;
    private float cornerRadius;
    private int dataType;
    private Drawable leftThumb, rightThumb, leftThumbHighlight, rightThumbHighlight;
    private int pressedThumb = NO_THUMB;
    private OnRangeSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbSize = 24 * getResources().getDisplayMetrics().density;

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    /**
     * The attribute set goes only to View here. The real CrystalRangeSeekbar reads its values,
     * steps, corner radius, colours and thumb drawables from XML attributes, which this stub
     * leaves at their defaults unless the setters are called.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setSteps(float steps) {
        this.steps = steps;
        return this;
    }

    public CrystalRangeSeekbar setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /** 2 reports the values as Integer; any other type reports them as Float. */
    public CrystalRangeSeekbar setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbDrawable(int resId) {
        leftThumb = ContextCompat.getDrawable(getContext(), resId);
        return this;
    }

    public CrystalRangeSeekbar setRightThumbDrawable(int resId) {
        rightThumb = ContextCompat.getDrawable(getContext(), resId);
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightDrawable(int resId) {
        leftThumbHighlight = ContextCompat.getDrawable(getContext(), resId);
        return this;
    }

    public CrystalRangeSeekbar setRightThumbHighlightDrawable(int resId) {
        rightThumbHighlight = ContextCompat.getDrawable(getContext(), resId);
        return this;
    }

    /** Puts the thumbs on the start values and reports them. */
    public void apply() {
        selectedMin = snap(minStartValue);
        selectedMax = Math.max(selectedMin, snap(maxStartValue));
        invalidate();
        notifyChange();
    }

    /** The listener hears the current range at once, then every change. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyChange();
    }

    private void notifyChange() {
        if (listener != null) {
            listener.valueChanged(asNumber(selectedMin), asNumber(selectedMax));
        }
    }

    private Number asNumber(float value) {
        // Only Integer or Float come out here, while the real widget maps each data type code to
        // its own Number class, such as Long, Double, Short or Byte.
        return dataType == DATA_TYPE_INTEGER ? (Number) Math.round(value) : (Number) value;
    }

    private float snap(float value) {
        if (steps > 0) {
            value = minValue + Math.round((value - minValue) / steps) * steps;
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbSize / 2;
    }

    private float trackWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - thumbSize);
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        return trackStart() + (span == 0 ? 0 : (value - minValue) / span * trackWidth());
    }

    private float toValue(float x) {
        float width = trackWidth();
        return minValue + (width == 0 ? 0 : (x - trackStart()) / width * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) thumbSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = thumbSize / 8;
        // The track, the selected range and the thumbs without a drawable use fixed greys here,
        // while the real widget lets the bar, highlight and thumb colours be set.
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(new RectF(trackStart(), cy - half, trackStart() + trackWidth(), cy + half),
                cornerRadius, cornerRadius, paint);
        float left = toX(selectedMin), right = toX(selectedMax);
        paint.setColor(Color.DKGRAY);
        canvas.drawRoundRect(new RectF(left, cy - half, right, cy + half), cornerRadius, cornerRadius, paint);
        drawThumb(canvas, pressedThumb == LEFT_THUMB && leftThumbHighlight != null ? leftThumbHighlight : leftThumb, left, cy);
        drawThumb(canvas, pressedThumb == RIGHT_THUMB && rightThumbHighlight != null ? rightThumbHighlight : rightThumb, right, cy);
    }

    private void drawThumb(Canvas canvas, Drawable thumb, float cx, float cy) {
        float r = thumbSize / 2;
        if (thumb == null) {
            canvas.drawCircle(cx, cy, r, paint);
        } else {
            thumb.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
            thumb.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = Math.abs(x - toX(selectedMin)) <= Math.abs(x - toX(selectedMax))
                        && !(selectedMin == selectedMax && x > toX(selectedMax)) ? LEFT_THUMB : RIGHT_THUMB;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = NO_THUMB;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = snap(toValue(x));
        float oldMin = selectedMin, oldMax = selectedMax;
        if (pressedThumb == LEFT_THUMB) {
            selectedMin = Math.min(value, selectedMax);
        } else if (pressedThumb == RIGHT_THUMB) {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        if (oldMin != selectedMin || oldMax != selectedMax) {
            notifyChange();
        }
    }
}
