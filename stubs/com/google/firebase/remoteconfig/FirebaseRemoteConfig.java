// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config:21.6.3), not served by any registry here: only the members this app calls.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote Config without a server: values come from the in-app defaults (an XML defaultsMap of
 * entry/key/value); a fetch finds nothing new, so nothing is activated.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig sInstance;
    private final FirebaseApp mApp;
    private final Map<String, String> mDefaults = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        mApp = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) sInstance = new FirebaseRemoteConfig(FirebaseApp.getInstance());
        return sInstance;
    }

    /** Accepted; with no server there is no fetch to pace. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser xml = mApp.getApplicationContext().getResources().getXml(resourceId)) {
            Map<String, String> defaults = new HashMap<>();
            String tag = null, key = null, value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) tag = xml.getName();
                else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (event == XmlPullParser.TEXT && "value".equals(tag)) value = xml.getText();
                else if (event == XmlPullParser.END_TAG && "entry".equals(xml.getName())) {
                    if (key != null) defaults.put(key, value == null ? "" : value);
                    key = value = null;
                } else if (event == XmlPullParser.END_TAG) tag = null;
            }
            synchronized (mDefaults) {
                mDefaults.putAll(defaults);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Completes with false: there is no server, so no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The value for key; an unknown key gives the empty string. */
    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (mDefaults) {
            String value = mDefaults.get(key);
            return new FirebaseRemoteConfigValue(value == null ? "" : value);
        }
    }
}
