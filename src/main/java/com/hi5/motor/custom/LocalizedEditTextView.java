/*
 * Input field whose tag picks a server string for its text or hint, and which, for Arabic, chooses
 * the Noor bold or regular font from the XML textStyle.
 */
package com.hi5.motor.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;

/**
 * Input field localised like LocalizedTextView: the tag is the lookup key, the XML text the
 * fallback, and the Noor fonts are used for Arabic.
 */
public class LocalizedEditTextView extends TextInputEditText {
    DynamicBackend dynamicBackend;
    /**
     * Namespace under which textStyle is looked up in the raw attributes.
     */
    String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public LocalizedEditTextView(@NonNull Context context) {
        super(context);
        // There are no attributes here, so in Arabic this field always gets the regular font.
        setTextViewData(context, null);
    }

    public LocalizedEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextViewData(context, attrs);
    }

    public LocalizedEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextViewData(context, attrs);
    }

    private void setTextViewData(Context context, AttributeSet attributeSet) {
        dynamicBackend = new DynamicBackend(context);
        if (getTag() != null) {
            // As in LocalizedTextView, these two tags set the hint; any other tag sets the text.
            if (getTag().toString().equals("date_of_birth_label") || getTag().toString().equals("gender_label")) {
                // The XML hint, or an empty string when none is set, is the fallback for these two
                // keys.
                super.setHint(dynamicBackend.getStringByKey(getTag().toString(), getHint() == null ? "" : getHint().toString()));
            } else {
                super.setText(dynamicBackend.getStringByKey(getTag().toString(), getText().toString()));
            }
        }
        if (ConstantValues.LANGUAGE_CODE.equalsIgnoreCase("ar")) {
            // Only a textStyle written on the element itself is seen, not one from a style; a
            // combined value such as bold|italic reads as 3, not BOLD, and so gets the regular
            // font.
            int textStyle = attributeSet == null ? Typeface.NORMAL
                    : attributeSet.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
            int font = textStyle == Typeface.BOLD ? R.font.noorbold : R.font.noor_regular;
            super.setTypeface(ResourcesCompat.getFont(context, font));
        }
    }
}
