package app.feed;

/** Told when a music category row is tapped. */
public interface MusicPickerCategoryItemListener {
    void onCategorySelected(MusicPickerCategoryItemModel item);
}
