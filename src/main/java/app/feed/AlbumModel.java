package app.feed;

/** An album as the graph service reads it; its id is the string under key 3355 ("id".hashCode()). */
public class AlbumModel extends AudienceOptionData {

    public AlbumModel(int typeTag, int[] dataOffsets) {
        super(typeTag, dataOffsets);
    }
}
