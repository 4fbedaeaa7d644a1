package com.hi5.motor.custom;

import android.content.Context;

import com.hi5.motor.app.App;
import com.hi5.motor.model.languageString.LanguageStringData;

import java.util.List;

/**
 * Texts shown to the user come from the server's language strings (loaded at start for the current
 * language and held by App); the caller's fallback is used while a key has no text.
 */
public class DynamicBackend {
    private final App app;

    public DynamicBackend(Context context) {
        app = (App) context.getApplicationContext();
    }

    public String getStringByKey(String key, String fallback) {
        List<LanguageStringData> languageStringData = app.getLanguageStringData();
        if (languageStringData != null) {
            for (LanguageStringData data : languageStringData) {
                if (key.equals(data.getKey()) && data.getValue() != null) {
                    return data.getValue();
                }
            }
        }
        return fallback;
    }
}
