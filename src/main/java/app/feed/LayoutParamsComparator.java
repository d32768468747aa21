/*
 * Sorts views by fields of their PluginLayoutParams, so each compared view must carry that params
 * type or the cast throws ClassCastException.
 */
package app.feed;

import android.view.View;

import java.util.Comparator;

/**
 * Orders plugin views by priority, then anchor, then layout mode, then vertical gravity.
 */
public final class LayoutParamsComparator implements Comparator<View> {
    @Override
    public final int compare(View lhsView, View rhsView) {
        PluginLayoutParams lhs = (PluginLayoutParams)lhsView.getLayoutParams();
        PluginLayoutParams rhs = (PluginLayoutParams)rhsView.getLayoutParams();
        // Subtraction gives ascending priority; e.g. priorities 1 and 3 give -2, so the priority-1
        // view sorts first.
        int result = lhs.priority - rhs.priority;
        if (result == 0) {
            // Anchor ties fall back to enum declaration order, then to numeric layout mode.
            result = lhs.anchor.compareTo(rhs.anchor);
            if (result == 0) {
                result = lhs.layoutMode.compareTo(rhs.layoutMode);
                if (result == 0) {
                    result = lhs.verticalGravity - rhs.verticalGravity;
                }
            }
        }

        return result;
    }
}
