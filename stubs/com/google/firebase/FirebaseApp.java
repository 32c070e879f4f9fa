// Stand-in for Firebase common (com.google.firebase:firebase-common:20.4.2; served, but it needs google-services values to start, so it is left out): only the members this app calls.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp sInstance;
    private final Context mContext;

    private FirebaseApp(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sInstance == null) sInstance = new FirebaseApp(context);
        return sInstance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (sInstance == null) throw new IllegalStateException("FirebaseApp is not initialized; call FirebaseApp.initializeApp(Context) first.");
        return sInstance;
    }

    public Context getApplicationContext() {
        return mContext;
    }
}
