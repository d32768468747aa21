package app.feed;

/** A media-store folder (bucket) the camera roll can show: its display name and bucket id. */
public class AlbumItem {
    public final String name;
    public final String id;

    public AlbumItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AlbumItem)) {
            return false;
        }
        AlbumItem item = (AlbumItem) other;
        return java.util.Objects.equals(name, item.name) && java.util.Objects.equals(id, item.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, id);
    }
}
