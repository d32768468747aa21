/*
 * Abstract data item whose data class is always AlphaTag.
 */
package app.feed;

public abstract class ProviderForAlphaTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return AlphaTag.class;
    }
}
