package com.hi5.motor.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar that shows its title in a TextView centred across the whole bar instead of after the
 * navigation icon.
 */
public class CenteredToolbar extends Toolbar {
    private TextView centeredTitle;

    public CenteredToolbar(@NonNull Context context) {
        super(context);
    }

    public CenteredToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The super constructor may set a title from XML before the fields are initialised.
        if (centeredTitle == null) {
            centeredTitle = new TextView(getContext());
            centeredTitle.setSingleLine();
            addView(centeredTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        centeredTitle.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return centeredTitle == null ? null : centeredTitle.getText();
    }
}
