/*
 * Holds an entity together with start and end offsets, all public and mutable.
 */
package app.feed;

import com.facebook.messaging.montage.model.montageattribution.EntityWithImage;

public final class AttributionInfo {
    public int endOffset;
    public EntityWithImage entity;
    public int startOffset;
}
