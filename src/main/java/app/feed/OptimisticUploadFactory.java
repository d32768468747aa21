/*
 * Builds one OptimisticUploadTracker per upload operation, all sharing the analytics logger looked
 * up once here.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.photos.upload.operation.UploadOperation;

/** Makes the upload flow tracker of an upload operation (binding 25294). */
public final class OptimisticUploadFactory {
    public final AnalyticsLogger6 logger;

    public OptimisticUploadFactory(InjectorContext injectorContext) {
        this.logger = AnalyticsClientModule.A02(injectorContext);
    }

    /**
     * Each tracker takes the operation's waterfall id as its session id.
     */
    public OptimisticUploadTracker create(UploadOperation operation) {
        return new OptimisticUploadTracker(logger, operation);
    }
}
