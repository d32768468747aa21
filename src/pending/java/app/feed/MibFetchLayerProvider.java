/*
 * Acts as a plugin list named "mib_fetch_service_list" whose contains and get calls are forwarded
 * to a plugin dispatcher. The provider id is resolved once from a fixed socket class name. Each
 * call packs the current plugin id and a method index into one dispatch code and passes this list,
 * its context and the argument object.
 */
package app.feed;

import android.content.Context;

public final class MibFetchLayerProvider
        extends PluginList implements PluginIterable, PluginLookup {
    public static final int PROVIDER_ID;

    public final String sourceName;

    public final String serviceName;

    public final boolean includeArchived;

    @Override
    public final String getProviderName() {
        return "MibFetchLayerProviderSocket";
    }

    public MibFetchLayerProvider(
            Context context, String sourceName, String serviceName, boolean includeArchived) {
        super(context, "mib_fetch_service_list", PROVIDER_ID);
        this.sourceName = sourceName;
        this.serviceName = serviceName;
        this.includeArchived = includeArchived;
    }

    @Override
    public final Iterable asIterable() {
        // Resets before handing back itself, so each caller of asIterable starts iterating from
        // the beginning.
        this.reset();
        return this;
    }

    @Override
    public final boolean contains(Object obj) {
        MibFetchLayerProvider provider = (MibFetchLayerProvider) obj;
        this.getSocket();
        // The dispatch code puts the plugin id in the bits above the low 8 and the method index in
        // the low 8, with 0 for contains and 1 for get. For example, plugin 3 gives 3 << 8 | 0 =
        // 768 here and 769 in get.
        return (Boolean) PluginDispatcher.dispatch(PROVIDER_ID, (this.currentPluginId << 8) | 0, this,
                this.context, provider);
    }

    @Override
    public final Object get(Object obj) {
        MibFetchLayerProvider provider = (MibFetchLayerProvider) obj;
        this.getSocket();
        return (MibFetchResult) PluginDispatcher.dispatch(PROVIDER_ID, (this.currentPluginId << 8) | 1, this,
                this.context, provider);
    }

    static {
        // This runs once when the class is loaded, so every instance shares the same resolved id.
        PROVIDER_ID =
                PluginIdResolver.resolve(
                        "com.facebook.messaginginblue.threadview.data.services.fetch.provider.plugin.MibFetchLayerProviderSocket");
    }
}
