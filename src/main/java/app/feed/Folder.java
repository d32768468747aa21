package app.feed;

import java.util.Objects;

/**
 * A media-store folder (bucket) the camera roll can show: its bucket id, its path, how many media
 * it holds and its display name. The folder with no id shows every folder's media.
 */
public class Folder {
    public final String id;
    public final String path;
    public final int count;
    public final String name;

    public Folder(String id, String path, int count, String name) {
        this.id = id;
        this.path = path;
        this.count = count;
        this.name = name;
    }

    public Folder(String id, String path) {
        this(id, path, 0, "");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) other;
        return Objects.equals(id, folder.id) && Objects.equals(path, folder.path) && Objects.equals(name, folder.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, path, name);
    }
}
