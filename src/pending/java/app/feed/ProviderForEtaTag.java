/*
 * Abstract data item whose data class is always EtaTag.
 */
package app.feed;

public abstract class ProviderForEtaTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return EtaTag.class;
    }
}
