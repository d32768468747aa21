/*
 * A view-side target of the drawer animation; it supplies start and end values, then takes
 * interpolated values.
 */
package app.feed;

import android.util.Pair;

import java.util.Map;

public interface DrawerStateDelegate {
    void applyCurrentValues(Map<String, Float> map);

    void applyEndValues(Map<String, Object> map);

    Pair<? extends Map<String, Float>, ? extends Map<String, Float>> getValuesForState(boolean z);
}
