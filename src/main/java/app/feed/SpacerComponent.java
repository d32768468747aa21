package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 176); required prop: threadTileViewData. */
public class SpacerComponent extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public ActiveStatusSource activeStatusSource;
    public int width;
}
