// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description; this app only switches it on or off and never gives it a text. */
public class Description extends ComponentBase {
}
