/*
 * A BaseListProvider that adds a list field, items, which the constructor leaves empty.
 */
package app.feed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ListHolderB extends BaseListProvider {
    public final List items = new ArrayList<>();

    public ListHolderB(Context context, CollectorConfig cfg) {
        super(context, cfg);
    }
}
