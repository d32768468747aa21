/*
 * Abstract data item whose data class is always ListenerTag.
 */
package app.feed;

public abstract class ProviderForListenerTag extends DataItem {
    @Override
    public final Class getDataClass() {
        return ListenerTag.class;
    }
}
