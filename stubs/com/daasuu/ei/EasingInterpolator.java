// Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator:1.3.2), not served by any registry here: only the members this app calls.
package com.daasuu.ei;

import android.view.animation.Interpolator;

/** An interpolator that follows the given easing curve. */
public class EasingInterpolator implements Interpolator {
    private static final float BACK = 1.70158f;
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float t) {
        switch (ease) {
            case SINE_IN:
                return 1 - (float) Math.cos(t * Math.PI / 2);
            case CUBIC_IN:
                return t * t * t;
            case BACK_IN:
                return t * t * ((BACK + 1) * t - BACK);
            case BACK_OUT:
                t -= 1;
                return t * t * ((BACK + 1) * t + BACK) + 1;
            case BOUNCE_OUT:
                return bounceOut(t);
            case BOUNCE_IN_OUT:
                return t < 0.5f ? (1 - bounceOut(1 - 2 * t)) / 2 : bounceOut(2 * t - 1) / 2 + 0.5f;
            case ELASTIC_IN_OUT:
                return elasticInOut(t);
            default:
                return t;
        }
    }

    private static float bounceOut(float t) {
        if (t < 1 / 2.75f) return 7.5625f * t * t;
        if (t < 2 / 2.75f) return 7.5625f * (t -= 1.5f / 2.75f) * t + 0.75f;
        if (t < 2.5f / 2.75f) return 7.5625f * (t -= 2.25f / 2.75f) * t + 0.9375f;
        return 7.5625f * (t -= 2.625f / 2.75f) * t + 0.984375f;
    }

    private static float elasticInOut(float t) {
        if (t <= 0 || t >= 1) return t <= 0 ? 0 : 1;
        double period = 0.45, shift = period / 4, u = 2 * t - 1;
        double wave = Math.sin((u - shift) * 2 * Math.PI / period);
        return (float) (u < 0 ? -0.5 * Math.pow(2, 10 * u) * wave : 0.5 * Math.pow(2, -10 * u) * wave + 1);
    }
}
