package app.feed;

/** The ids of a GIF that the camera is opened with (its "metadata_list" entry of source type gif). */
public final class GifMetadataBuilder {
    public String entGfycatId;
    public String gfycatGifId;
}
