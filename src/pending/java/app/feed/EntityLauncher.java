/*
 * Opens a browser on an entity's URL, but only for entities typed Page or User; null arguments or
 * other types do nothing.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

public final class EntityLauncher {
    public final Context context;
    public final BrowserLauncher browserLauncher;
    public final UrlBuilder urlBuilder;

    public EntityLauncher(InjectorContext appInjector) {
        this.context = ContextProvider2.getContext(appInjector);
        this.browserLauncher = BrowserLauncher.getInstance(appInjector);
        this.urlBuilder = UrlBuilder.getInstance(appInjector);
    }

    public final void launchEntity(String entityType, String entityId) {
        if (entityType != null && entityId != null) {
            // Any other type yields a null URL, which the next check turns into a silent no-op.
            String url = ("Page".equals(entityType) || "User".equals(entityType)) ? this.urlBuilder.build(entityType, entityId) : null;
            if (url != null) {
                Bundle bundle = new Bundle();
                BundleExtras.putExtras(bundle, null, null);
                this.browserLauncher.launch(this.context, url, bundle);
            }
        }
    }
}
