/*
 * Builds a map from a name to an immutable list of binders. putList gives each binder a fresh list
 * builder to add to, then stores the list under the name, and ImmutableMap.Builder rejects
 * duplicate names when the map is built.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SectionMapBuilder {
    public final ImmutableMap.Builder<String, ImmutableList<Binder>> builder = ImmutableMap.builder();

    public final void putList(String str, Binder... binderArr) {
        ImmutableList.Builder<Binder> builder = ImmutableList.builder();
        for (Binder binder : binderArr) {
            binder.addTo(builder);
        }
        this.builder.put(str, builder.build());
    }
}
