/*
 * Mutable description of one tab item. The constructor copies all eleven arguments into fields and
 * takes visible last, though visible is declared first.
 */
package app.feed;

public final class TabItemSpec {
    public boolean visible;

    public int kind;

    public String title;

    public String subtitle;

    public int iconRes;

    public String caption;

    public int width;

    public String hint;

    public boolean selected;

    public int sortIndex;

    public int groupIndex;

    public TabItemSpec(int kind, String title, String subtitle, int iconRes, String caption, int width, String hint, boolean selected, int sortIndex, int groupIndex, boolean visible) {
        // These -1 values are overwritten by the sortIndex and groupIndex arguments further down.
        this.sortIndex = -1;
        this.groupIndex = -1;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.caption = caption;
        this.width = width;
        this.hint = hint;
        this.selected = selected;
        this.sortIndex = sortIndex;
        this.groupIndex = groupIndex;
        this.visible = visible;
    }
}
