/*
 * Bulk styling helper: each method takes colour strings and a varargs list of views, then applies
 * the same parsed colour, and in some methods text or a hint, to each view in turn. Colours go
 * through Color.parseColor, so a malformed string throws IllegalArgumentException and styling
 * stops there. Most methods parse before the loop, so bad input fails even with no views;
 * setTextColor and setImageViewTintColor parse inside the loop, so an empty list never parses.
 */
package com.hi5.motor.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class SetThemeColors {
    Context context;
    public SetThemeColors(Context context) {
        this.context = context;
    }
    public void setTextColor(String colorCode, TextView...textViews){
        for(TextView textView : textViews){
            textView.setTextColor(Color.parseColor(colorCode));
        }
    }
    public void setImageViewTintColor(String colorCode,ImageView...imageViews){
        for(ImageView imageView : imageViews){
            // ColorStateList.valueOf gives one colour for every state, so pressed or disabled
            // images are tinted the same.
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(colorCode)));
        }
    }
    /**
     * Overload for TextInputEditText arguments. Java picks it over the EditText version when every
     * argument is a TextInputEditText, and both apply text colour, hint colour and hint in the
     * same way.
     */
    public void setEditTextFormat(String hint,String hintColor,String textColor,TextInputEditText...textInputEditTexts){
        int textCol = Color.parseColor(textColor);
        int hintCol = Color.parseColor(hintColor);
        for(TextInputEditText editText : textInputEditTexts){
            editText.setTextColor(textCol);
            editText.setHintTextColor(hintCol);
            editText.setHint(hint);
        }

    }
    public void setEditTextFormat(String hint,String hintColor,String textColor,EditText...editTexts){
        int textCol = Color.parseColor(textColor);
        int hintCol = Color.parseColor(hintColor);
        for(EditText editText : editTexts){
            editText.setTextColor(textCol);
            editText.setHintTextColor(hintCol);
            editText.setHint(hint);
        }

    }
    /**
     * Same as the overloads above, but the current hint text is left untouched.
     */
    public void setEditTextFormat(String hintColor,String textColor,EditText...editTexts){
        int textCol = Color.parseColor(textColor);
        int hintCol = Color.parseColor(hintColor);
        for(EditText editText : editTexts){
            editText.setTextColor(textCol);
            editText.setHintTextColor(hintCol);
        }

    }
    public void setTextColorAndString(String text, String colorCode, TextView...textViews){
        int textViewColor = Color.parseColor(colorCode);
        for(TextView textView : textViews){
            textView.setText(text);
            textView.setTextColor(textViewColor);
        }
    }
    /**
     * colorCode fills the button background through a single-state tint, while textColor sets the
     * label; for example "#000000" and "#FFFFFF" give a black button with white text.
     */
    public void setMaterialButtonColorAndString(String text, String colorCode, String textColor, MaterialButton...buttons){
        int textViewColor = Color.parseColor(colorCode);
        int buttonTextColor = Color.parseColor(textColor);
        for(MaterialButton button : buttons){
            button.setText(text);
            button.setTextColor(buttonTextColor);
            button.setBackgroundTintList(ColorStateList.valueOf(textViewColor));
        }
    }
    public void setMaterialButtonColor(String colorCode, String textColor, MaterialButton...buttons){
        int textViewColor = Color.parseColor(colorCode);
        int buttonTextColor = Color.parseColor(textColor);
        for(MaterialButton button : buttons){
            button.setTextColor(buttonTextColor);
            button.setBackgroundTintList(ColorStateList.valueOf(textViewColor));
        }
    }
    /**
     * Adds an outline. borderWidth goes to setStrokeWidth, which takes pixels, so a dp value must
     * be converted by the caller. All three colours are parsed before any button is changed.
     */
    public void setMaterialButtonColorAndString(String text, String colorCode, String textColor,String borderColor,int borderWidth, MaterialButton...buttons){
        int textViewColor = Color.parseColor(colorCode);
        int buttonTextColor = Color.parseColor(textColor);
        int color = Color.parseColor(borderColor);
        for(MaterialButton button : buttons){
            button.setText(text);
            button.setTextColor(buttonTextColor);
            button.setBackgroundTintList(ColorStateList.valueOf(textViewColor));
            button.setStrokeColor(ColorStateList.valueOf(color));
            button.setStrokeWidth(borderWidth);
        }

    }

}
