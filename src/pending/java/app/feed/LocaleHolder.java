/*
 * Wraps a LocaleDataSource, stored as given at construction, in one final public field.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.services.locale.interfaces.LocaleDataSource;

public final class LocaleHolder {
    public final LocaleDataSource dataSource;

    public LocaleHolder(LocaleDataSource localeDataSource) {
        this.dataSource = localeDataSource;
    }
}
