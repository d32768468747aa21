package app.feed;

/** A placeholder cell of the camera roll's grid while its media load: its size, its margins and its place in the grid. */
public final class GridItemModel {
    public final int height;
    public final int width;
    public final int bottomMargin;
    public final int leftMargin;
    public final int position;

    public GridItemModel(int height, int width, int bottomMargin, int leftMargin, int position) {
        this.height = height;
        this.width = width;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
        this.position = position;
    }
}
