/*
 * Carries the props of an avatar choices query. createDataFetch passes all eight props to
 * CategoryChoicesMapperHelper.buildQuery and wraps the query in a QueryDataFetch for the given
 * context. toBundle writes the same eight props under their field names.
 */
package app.feed;

import android.os.Bundle;

import java.util.ArrayList;

/** Props of an avatar category page's surface: the choices query of its filters (query 190). */
public final class ChoicesQuerySpec extends Component3 {
    public ArrayList filterIds;
    public int itemWidth;
    public int screenWidth;
    public ArrayList firstSelection;
    public ArrayList secondSelection;
    public int itemCount;
    public ArrayList selectedFilterIds;
    public boolean isActive;

    public ChoicesQuerySpec() {
        super("ChoicesQuerySpec");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        // buildQuery takes its arguments in its own order, not field order: filterIds, itemWidth,
        // screenWidth, itemCount, the two selections, selectedFilterIds, then isActive.
        return new QueryDataFetch(context, CategoryChoicesMapperHelper.buildQuery(filterIds, itemWidth, screenWidth, itemCount,
                firstSelection, secondSelection, selectedFilterIds, isActive));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each raw ArrayList is stored as a string list under its field's name, and a null list is
        // stored as null.
        bundle.putStringArrayList("filterIds", filterIds);
        bundle.putInt("itemWidth", itemWidth);
        bundle.putInt("screenWidth", screenWidth);
        bundle.putStringArrayList("firstSelection", firstSelection);
        bundle.putStringArrayList("secondSelection", secondSelection);
        bundle.putInt("itemCount", itemCount);
        bundle.putStringArrayList("selectedFilterIds", selectedFilterIds);
        bundle.putBoolean("isActive", isActive);
        return bundle;
    }
}
