/*
 * Holds a scoped provider built from the injector context for later service lookups.
 */
package app.feed;

public final class StickerProviderHolder {
    public ScopedProvider2 mProvider;

    public StickerProviderHolder(InjectorContext context) {
        mProvider = new ScopedProvider2(2, context);
    }
}
