package app.feed;

/** A music category the picker lists: its id and display name. */
public class MusicPickerCategoryItemModel {
    public final String id;
    public final String name;

    public MusicPickerCategoryItemModel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
