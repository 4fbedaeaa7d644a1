// Stand-in for RxValidator (com.github.phajduk:RxValidator), which no registry here serves: checks
// an EditText's text against the chained rules each time the text changes (RxJava 1).
package com.github.phajduk.rxvalidator;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public class RxValidator {

    private final EditText editText;
    private final List<Func1<String, Boolean>> rules = new ArrayList<>();
    private Observable<String> texts;

    private RxValidator(EditText editText) {
        this.editText = editText;
    }

    public static RxValidator createFor(EditText editText) {
        return new RxValidator(editText);
    }

    public RxValidator nonEmpty() {
        rules.add(text -> !text.isEmpty());
        return this;
    }

    public RxValidator email() {
        rules.add(text -> Patterns.EMAIL_ADDRESS.matcher(text).matches());
        return this;
    }

    /** Validates on every change of the text (not the text it has now). */
    public RxValidator onValueChanged() {
        texts = Observable.create(subscriber -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    subscriber.onNext(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            editText.addTextChangedListener(watcher);
            subscriber.add(Subscriptions.create(() -> editText.removeTextChangedListener(watcher)));
        });
        return this;
    }

    public Observable<RxValidationResult<EditText>> toObservable() {
        return texts.map(text -> {
            for (Func1<String, Boolean> rule : rules) {
                // Stops at the first failing rule and returns only pass or fail, with no message,
                // unlike the library, whose results also carry the failed rule's message.
                if (!rule.call(text)) {
                    return new RxValidationResult<>(editText, false);
                }
            }
            return new RxValidationResult<>(editText, true);
        });
    }
}
