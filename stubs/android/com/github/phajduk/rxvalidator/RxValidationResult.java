// Stand-in for RxValidator's RxValidationResult (com.github.phajduk:RxValidator), which no registry
// here serves: the field checked and whether its text passed every rule.
package com.github.phajduk.rxvalidator;

public class RxValidationResult<T> {

    private final T item;
    private final boolean proper;

    RxValidationResult(T item, boolean proper) {
        this.item = item;
        this.proper = proper;
    }

    public T getItem() {
        return item;
    }

    public boolean isProper() {
        return proper;
    }
}
