package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** An icon, laid out as the component given as its content. */
public class IconBuilder extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int iconColor;
    public Component contentProps;

    public IconBuilder() {
        super("Icon");
    }

    /** The loading spinner: an icon whose content is a progress indicator, sized by the caller. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(9);
        ComponentBuilderCBuilderShape0_0S0400000.A0B(builder, c, new IconBuilder());
        ComponentUtils2 progress = new ComponentUtils2();
        progress.init(c, 0, 0, new ProgressBuilder());
        builder.ACu(progress, 4);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return contentProps;
    }
}
