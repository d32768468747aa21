package app.feed;

import com.facebook.lasso.data.model.MusicSeedMetadata;
import com.google.common.collect.ImmutableList;

/** Values for a CameraSeedMetadata: what the camera opens with. */
public final class CameraSeedMetadataBuilder {
    public String hashtag;
    public MusicSeedMetadata musicSeedMetadata;
    public ImmutableList gifMetadataList;
    public ImmutableList templateMetadataList;
}
