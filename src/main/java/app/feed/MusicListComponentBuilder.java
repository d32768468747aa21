package app.feed;

import java.util.BitSet;

/** Builder of MusicListProps; the profile's id is its one required prop. */
public class MusicListComponentBuilder extends ComponentBuilder3 {
    public MusicListProps props;
    public final String[] requiredPropNames = {"profileId"};
    public final BitSet requiredProps = new BitSet(1);

    public static void init(MusicListComponentBuilder builder, ComponentContext2 c, MusicListProps props) {
        builder.init(c, props);
        builder.props = props;
        builder.requiredProps.clear();
    }
}
