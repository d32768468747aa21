/*
 * Immutable row description bundling a key, a model, a payload, a listener entry, a boxed position
 * that may be null, and integer flags.
 */
package app.feed;

public final class RowDescriptor {
    public final String key;
    public final RowModel model;
    public final Object payload;
    public final ModelEntry listener;
    public final Integer position;
    public final int flags;

    public RowDescriptor(String key2, RowModel model2, Object payload2, ModelEntry listener2, Integer position2, int flags2) {
        this.key = key2;
        this.model = model2;
        this.payload = payload2;
        this.listener = listener2;
        this.position = position2;
        this.flags = flags2;
    }
}
