// Stand-in for MorphingButton (com.github.dmytrodanylyk.android-morphing-button:library:1.0.0), not served by any registry here: only the members this app calls.
package com.dd.morphingbutton;

public interface IProgress {
    void setProgress(int progress);
}
