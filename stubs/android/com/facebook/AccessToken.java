// Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-core), a sign-in
// service that is not rebuilt here: it holds the account the stand-in login service returned.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessToken {

    private final String userId;
    private final String name;
    private final String email;
    private final String pictureUrl;

    AccessToken(String userId, String name, String email, String pictureUrl) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.pictureUrl = pictureUrl;
    }

    /** The account's profile field as the Graph API names it, or null if the account has none. */
    Object field(String name) throws JSONException {
        switch (name) {
            case "id":
                return userId;
            case "name":
                return this.name;
            case "email":
                return email;
            case "picture":
                return new JSONObject().put("data", new JSONObject().put("url", pictureUrl == null ? "" : pictureUrl));
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "AccessToken{userId=" + userId + "}";
    }
}
