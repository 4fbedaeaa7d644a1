/*
 * Text input layout that, after construction, replaces its hint with the string getStringByKey
 * returns for its tag, passing the current hint as the second argument; the font is left as the
 * base class sets it.
 */
package com.hi5.motor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public class LocalizedTextInputLayout extends TextInputLayout {
    DynamicBackend dynamicBackend;

    public LocalizedTextInputLayout(@NonNull Context context) {
        super(context);
        setTextViewData(context);
    }

    private void setTextViewData(Context context) {
        dynamicBackend = new DynamicBackend(context);
        // Both checks are needed because getTag() and getHint() can each be null and toString() is
        // called on both; a layout with a tag but no hint is left unchanged.
        if (getTag() != null && getHint() != null) {
            super.setHint(dynamicBackend.getStringByKey(getTag().toString(), getHint().toString()));
        }
    }

    public LocalizedTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextViewData(context);
    }

    public LocalizedTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextViewData(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
