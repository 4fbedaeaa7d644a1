// Stand-in for Play services' GoogleApiClient (com.google.android.gms:play-services-base), which no
// registry here serves: holds the APIs and their options for the stand-in sign-in service.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {

    private final Map<Api<?>, Object> apiOptions;

    private GoogleApiClient(Map<Api<?>, Object> apiOptions) {
        this.apiOptions = apiOptions;
    }

    /** Nothing to connect to: the stand-in service is reached through the sign-in intent alone. */
    public void connect() {
    }

    public void disconnect() {
    }

    @SuppressWarnings("unchecked")
    public <O> O getApiOptions(Api<O> api) {
        return (O) apiOptions.get(api);
    }

    public static class Builder {

        private final Map<Api<?>, Object> apiOptions = new HashMap<>();

        public Builder(Context context) {
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apiOptions.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(apiOptions);
        }
    }
}
