// Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator:1.3.2), not served by any registry here: only the members this app calls.
package com.daasuu.ei;

/** Easing curves (Robert Penner's equations). */
public enum Ease {
    LINEAR, SINE_IN, CUBIC_IN, BACK_IN, BACK_OUT, BOUNCE_OUT, BOUNCE_IN_OUT, ELASTIC_IN_OUT
}
