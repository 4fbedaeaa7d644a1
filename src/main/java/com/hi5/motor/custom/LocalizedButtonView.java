/*
 * Button that swaps its text for the server string keyed by its tag, and uses the Noor regular
 * font when the language is Arabic.
 */
package com.hi5.motor.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;

/**
 * Plain button (its background can be replaced) whose text comes from its tag key and whose font
 * follows the Arabic setting, as LocalizedMaterialButtonView does.
 */
public class LocalizedButtonView extends AppCompatButton {
    DynamicBackend dynamicBackend;

    public LocalizedButtonView(Context context) {
        super(context);
        // Runs after super, so the XML tag and text are already set when the lookup reads them.
        setTextViewData(context);
    }

    public LocalizedButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextViewData(context);
    }

    public LocalizedButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextViewData(context);
    }

    private void setTextViewData(Context context) {
        dynamicBackend = new DynamicBackend(context);
        if (getTag() != null) {
            super.setText(dynamicBackend.getStringByKey(getTag().toString(), getText().toString()));
        }
        // The language code is read once at construction, so a view built before it changes keeps
        // its earlier font.
        if (ConstantValues.LANGUAGE_CODE.equalsIgnoreCase("ar")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.noor_regular);
            super.setTypeface(typeface);
        }
    }
}
