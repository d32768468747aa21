package app.feed;

/** Values for a MusicSeedMetadata: the song to start the camera with. */
public final class MusicSeedMetadataBuilder {
    public String songModelId;
    public SongModelSource songModelSource;
}
