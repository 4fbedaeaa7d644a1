/*
 * Text view that localises its XML content through getStringByKey, keyed by its tag, and for the
 * "ar" language code picks a noor font that matches the declared text style. The tags
 * date_of_birth_label and gender_label put the looked-up string in the hint; every other tag
 * replaces the text. The one-argument constructor passes a null AttributeSet, so it always gets
 * the regular face.
 */
package com.hi5.motor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;

public class LocalizedTextView extends AppCompatTextView {
    DynamicBackend dynamicBackend;
    /**
     * Namespace of the platform attributes, used to read android:textStyle straight from the XML
     * element.
     */
    String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public LocalizedTextView(@NonNull Context context) {
        super(context);
        setTextViewData(context, null);
    }

    public LocalizedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextViewData(context, attrs);
    }

    public LocalizedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextViewData(context, attrs);
    }

    private void setTextViewData(Context context, AttributeSet attributeSet) {
        dynamicBackend = new DynamicBackend(context);
        if (getTag() != null) {
            if (getTag().toString().equals("date_of_birth_label") || getTag().toString().equals("gender_label")) {
                // The lookup's second argument is still getText(), so these views pass their text
                // along while the result goes into the hint.
                super.setHint(dynamicBackend.getStringByKey(getTag().toString(), getText().toString()));
            } else {
                super.setText(dynamicBackend.getStringByKey(getTag().toString(), getText().toString()));
            }
        }
        if (ConstantValues.LANGUAGE_CODE.equalsIgnoreCase("ar")) {
            if (attributeSet == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.noor_regular);
                super.setTypeface(typeface);
            } else {
                // Reads only a value written on the element itself, so a textStyle that comes from
                // a style or theme is not seen and yields NORMAL. Only an exact match with BOLD
                // picks the bold face: textStyle="bold" gives 1 and noorbold, while "bold|italic"
                // gives 3 and falls back to noor_regular.
                int textStyle = attributeSet.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
                if (textStyle == Typeface.BOLD) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.noorbold);
                    super.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.noor_regular);
                    super.setTypeface(typeface);
                }
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
