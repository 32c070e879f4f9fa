// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager:0.3.7), not served by any registry here: only the members this app calls.
package com.beloo.widget.chipslayoutmanager.gravity;

/** Gravity of the item at a position inside its row. */
public interface IChildGravityResolver {
    int getItemGravity(int position);
}
