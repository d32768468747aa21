/*
 * Application-scoped MigrationCallback built with local_media, the number 2 and a one-element list
 * holding a PhotoFeaturesCollection.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;

@ApplicationScoped
public final class LocalMediaDataSource extends MigrationCallback {
    public static volatile LocalMediaDataSource instance;

    public LocalMediaDataSource() {
        super("local_media", 2, ImmutableList.of(new PhotoFeaturesCollection()));
    }

}
