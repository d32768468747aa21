/*
 * Abstract data item whose data class is always ZetaTag.
 */
package app.feed;

public abstract class ProviderForZetaTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return ZetaTag.class;
    }
}
