package app.feed;

/** The names that tagging events give the screen a tag was made on (Constants.TAG_SCREEN...). */
public final class TagScreenNames {
    private TagScreenNames() {
    }

    public static String toValue(Integer screen) {
        return screen.intValue() == 0 ? "tag_people" : "photo_tagging";
    }
}
