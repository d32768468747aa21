/*
 * Abstract data item whose data class is always DeltaTag.
 */
package app.feed;

public abstract class ProviderForDeltaTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return DeltaTag.class;
    }
}
