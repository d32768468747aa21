/*
 * Abstract data item whose data class is always GammaTag.
 */
package app.feed;

public abstract class ProviderForGammaTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return GammaTag.class;
    }
}
