/*
 * Validates form input with plain static checks on strings and text fields, and with helpers that
 * attach TextWatchers to EditTexts and report the result of each edit through the small callback
 * interfaces at the end. The watcher helpers run their checks in onTextChanged, so a callback
 * fires on every change, deletions included, and the caller's listener decides what to show.
 * resetTextInputErrorsOnTextChanged is the other half of error display: once an error is set on a
 * TextInputLayout, the next edit to its field removes it.
 */
package com.hi5.motor.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collection;
import java.util.regex.Pattern;

public class ValidateInputs {

    public static boolean isEmpty(TextInputEditText myEditText) {
        // The text is not trimmed, so a field holding only spaces counts as non-empty.
        return TextUtils.isEmpty(myEditText.getText().toString());
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The text must be non-empty, or charAt(0) throws. Returns true when either the first or
     * the last character is whitespace, so " a" gives true.
     */
    public static boolean isContainWhiteSpace(TextInputEditText myEditText) {
        String name = myEditText.getText().toString();
        char firstChar = name.charAt(0);
        char lastChar = name.charAt(name.length() - 1);
        return (Character.isWhitespace(firstChar) || Character.isWhitespace(lastChar));
    }

    public static boolean isValidPassword(String password) {
        // The password must be non-null. Only its length is checked, so six characters of any
        // kind, even six spaces, pass.
        return password.length() >= 6;
    }

    public static boolean isValidPhoneNo(String phoneNo) {
        // The length check comes first, so "123" fails whatever the phone pattern would say.
        return phoneNo.length() >= 4 && Patterns.PHONE.matcher(phoneNo).matches();
    }

    public static boolean isValidNumber(String content) {
        // Accepts 1 to 24 ASCII digits and nothing else: "007" passes, while "", "-5" and "1.5"
        // fail. The pattern is compiled again on every call.
        Pattern pro = Pattern.compile("^[0-9]{1,24}$", Pattern.CASE_INSENSITIVE);
        return pro.matcher(content).matches();
    }

    public static boolean isStringOnlyAlphabet(String str) {
        // The explicit empty check is needed because the * in the pattern would accept "". Only
        // ASCII letters pass, so "abc" is valid and "ab c" is not.
        return ((str != null) && (!str.equals("")) && (str.matches("^[a-zA-Z]*$")));
    }

    /**
     * Adds one watcher per layout and skips layouts whose getEditText() is null. Calling this
     * twice for the same layout adds a second watcher.
     */
    public static void resetTextInputErrorsOnTextChanged(TextInputLayout... textInputLayouts) {
        for (final TextInputLayout inputLayout : textInputLayouts) {
            final EditText editText = inputLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (inputLayout.getError() != null) {
                            // Clear the error
                            inputLayout.setError(null);
                        }
                        // Runs on every edit, even when no error was shown, so the layout's error
                        // display is switched off as well as the message cleared.
                        inputLayout.setErrorEnabled(false);
                    }
                });
            }
        }
    }

    /**
     * Overloads are chosen by static type, but all three return the same getText() string.
     */
    public static String getStringFromView(TextInputEditText textInputEditText) {
        return textInputEditText.getText().toString();
    }

    public static String getStringFromView(EditText editText) {
        return editText.getText().toString();
    }

    public static String getStringFromView(TextView textview) {
        return textview.getText().toString();
    }

    public static <T> boolean notEmpty(Collection<T> list) {
        // Null and empty collections both give false.
        return list != null && !list.isEmpty();
    }

    /**
     * Checks use the raw text with no trimming. Up to 7 characters reports short. For " 5123456",
     * the 8 characters include the space, and the first character is the space, so it is reported
     * invalid.
     */
    public static void validatePhoneNum(EditText phoneNum, final ValidatePhoneNum validatePhoneNum){
        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<=7){
                    validatePhoneNum.onLengthShort();
                }else {
                    // A first character that is not a digit is reported invalid. For example,
                    // "51234567" (8 characters) is valid and "71234567" is invalid.
                    int firstCharacter = Character.digit(s.charAt(0), 10);
                    if(firstCharacter == 5 || firstCharacter == 6 || firstCharacter == 9){
                        validatePhoneNum.onPhoneNumValid();
                    }else {
                        validatePhoneNum.onInvalidNum();
                    }
                }
                // Empty text gives two callbacks in order: onLengthShort from the first branch,
                // then onTextLengthZero.
                if(s.length() == 0){
                    validatePhoneNum.onTextLengthZero();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void validateEmail(final EditText editText, final ValidateEmailAddress validateEmailAddress){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()==0){
                    validateEmailAddress.emptyEmail();
                }else if (!isValidEmail(editText.getText().toString().trim())){
                    validateEmailAddress.onInValidEmail();
                }else {
                    validateEmailAddress.onValidEmail();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void validatePass(EditText editText, final ValidatePassword validatePassword){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 0 characters gives emptyPass, 1 or 2 give passLength, and 3 or more give
                // validPass. So "abc" passes here, while isValidPassword needs 6.
                if(s.length()==0){
                    validatePassword.emptyPass();
                }else if(s.length()<3){
                    validatePassword.passLength();
                }else {
                    validatePassword.validPass();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public interface ValidateEmailAddress{
        void onInValidEmail();
        void onValidEmail();
        void emptyEmail();
    }

    /**
     * Exactly one of the first three fires per change; onTextLengthZero is called in addition, for
     * empty text only.
     */
    public interface ValidatePhoneNum{
        void onInvalidNum();
        void onPhoneNumValid();
        void onLengthShort();
        void onTextLengthZero();
    }

    public interface ValidatePassword{
        void validPass();
        void passLength();
        void emptyPass();
    }
}
