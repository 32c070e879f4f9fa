// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config:21.6.3), not served by any registry here: only the members this app calls.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String mValue;

    FirebaseRemoteConfigValue(String value) {
        mValue = value;
    }

    public String asString() {
        return mValue;
    }
}
