/*
 * Button that, once built, replaces its XML text with the string getStringByKey returns for the
 * view's tag, and switches to the noor_regular font when the language code is "ar". Every
 * constructor calls setTextViewData after super, so the tag and text from XML are already in place
 * when it runs.
 */
package com.hi5.motor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;

public class LocalizedMaterialButtonView extends MaterialButton {
    DynamicBackend dynamicBackend;

    public LocalizedMaterialButtonView(Context context) {
        super(context);
        setTextViewData(context);
    }

    /**
     * Runs last in each constructor. A view built from code without attributes has no tag yet, so
     * only the font step can apply to it.
     */
    private void setTextViewData(Context context) {
        dynamicBackend = new DynamicBackend(context);
        if (getTag() != null) {
            super.setText(dynamicBackend.getStringByKey(getTag().toString(), getText().toString()));
        }
        if (ConstantValues.LANGUAGE_CODE.equalsIgnoreCase("ar")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.noor_regular);
            super.setTypeface(typeface);
        }
    }

    public LocalizedMaterialButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextViewData(context);
    }

    public LocalizedMaterialButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextViewData(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
