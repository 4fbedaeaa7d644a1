// Stand-in for the Facebook SDK's GraphResponse (com.facebook.android:facebook-core), a sign-in
// service that is not rebuilt here. Callers read the answer from the JSON object passed with it.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
