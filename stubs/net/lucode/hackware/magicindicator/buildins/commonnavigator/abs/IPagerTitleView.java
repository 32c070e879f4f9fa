// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.7.0), not served by any registry here: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of the strip (implemented by a View). Percentages run from 0 to 1. */
public interface IPagerTitleView {
    /** The title is becoming the selected one; enterPercent 1 = fully selected. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** The title is losing the selection; leavePercent 1 = fully deselected. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
