/*
 * Passes tag result props to ComponentBuilder2 and keeps them, so build can return those same
 * props as the Section.
 */
package app.feed;

/** Builder of the FRX tag search results. */
public class TagResultsBuilder extends ComponentBuilder2 {
    public TagResultsProps props;

    public static void init(TagResultsBuilder builder, ComponentContext2 c, TagResultsProps props) {
        builder.init(c, props);
        builder.props = props;
    }

    @Override
    public Section build() {
        // Null until init has run.
        return props;
    }
}
