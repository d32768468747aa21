package app.feed;

/** The names that tagging events give where a tag came from (Constants.TAG_SOURCE...). */
public final class TagSourceNames {
    private TagSourceNames() {
    }

    public static String toValue(Integer source) {
        return source.intValue() == 0 ? "typeahead" : "suggestion_list";
    }
}
