/*
 * Abstract data item whose data class is always BetaTag.
 */
package app.feed;

public abstract class ProviderForBetaTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return BetaTag.class;
    }
}
