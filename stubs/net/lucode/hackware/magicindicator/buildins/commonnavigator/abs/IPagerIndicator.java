// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.7.0), not served by any registry here: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The strip's indicator (implemented by a View laid over the titles). */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Bounds of every title, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
