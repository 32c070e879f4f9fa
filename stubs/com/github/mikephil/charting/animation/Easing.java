// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for the chart animations. */
public final class Easing {
    private Easing() {}

    /** A curve mapping the elapsed fraction 0..1 to the animation phase 0..1. */
    public interface EasingFunction extends TimeInterpolator {}

    /** Quadratic ease in, then ease out. */
    public static final EasingFunction EaseInOutQuad =
            t -> t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);
}
