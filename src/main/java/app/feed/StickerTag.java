package app.feed;

/** A mood tag of the sticker keyboard: its shown label, the search name, and colour (hex, no '#'). */
public class StickerTag {
    public String label;
    public String name;
    public String color;

    /** A copy with the values set so far. */
    public StickerTag build() {
        StickerTag tag = new StickerTag();
        tag.label = label;
        tag.name = name;
        tag.color = color;
        return tag;
    }
}
