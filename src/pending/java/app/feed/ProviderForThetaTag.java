/*
 * Abstract data item whose data class is always ThetaTag.
 */
package app.feed;

public abstract class ProviderForThetaTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return ThetaTag.class;
    }
}
