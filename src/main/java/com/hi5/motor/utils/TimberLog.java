/*
 * Sends error messages to Timber under the one tag fixed at construction, so each caller keeps its
 * own tag.
 */
package com.hi5.motor.utils;

import timber.log.Timber;

/** Error logging under one tag. */
public class TimberLog {
    private final String tag;

    public TimberLog(String tag) {
        this.tag = tag;
    }

    public void printLog_e(String message) {
        Timber.tag(tag).e(message);
    }
}
