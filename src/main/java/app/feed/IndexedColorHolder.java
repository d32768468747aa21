package app.feed;

/** Indexed color holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop headerText). */
public class IndexedColorHolder extends Component {
    public int colorValue;
}
