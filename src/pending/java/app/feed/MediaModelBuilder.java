/*
 * Builder for a media model paired with its media features. Each setter assigns its field, checks
 * it with ModelPreconditions.checkNotNull, records the field name in setFields and returns the
 * builder for chaining.
 */
package app.feed;

import com.facebook.media.model.MediaModel;
import com.facebook.media.model.features.MediaFeatures;

import java.util.HashSet;
import java.util.Set;

public final class MediaModelBuilder {
    public MediaFeatures features;
    public MediaModel mediaModel;
    public Set<String> setFields;

    public MediaModelBuilder() {
        this.setFields = new HashSet();
    }

    public final MediaModelBuilder setMediaModel(MediaModel mediaModel) {
        // Assignment happens before the null check, while setFields gains the name only after the
        // check returns.
        this.mediaModel = mediaModel;
        ModelPreconditions.checkNotNull(mediaModel, "mediaModel");
        this.setFields.add("mediaModel");
        return this;
    }

    public final MediaModelBuilder setFeatures(MediaFeatures mediaFeatures) {
        this.features = mediaFeatures;
        ModelPreconditions.checkNotNull(mediaFeatures, "features");
        this.setFields.add("features");
        return this;
    }
}
