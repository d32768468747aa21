/*
 * Abstract data item whose data class is always EpsilonTag.
 */
package app.feed;

public abstract class ProviderForEpsilonTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return EpsilonTag.class;
    }
}
