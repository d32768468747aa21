/*
 * Resolves an UploadComponent and an ExecutorService from the injector context once, at
 * construction, and exposes both as final fields.
 */
package app.feed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final UploadComponent helper;
    public final ExecutorService executor;

    public ExecutorHolder(InjectorContext injectorContext) {
        helper = UploadComponent.get(injectorContext);
        executor = ExecutorProvider.get(injectorContext);
    }
}
