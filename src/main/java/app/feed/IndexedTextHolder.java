package app.feed;

/** Indexed text holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop text). */
public class IndexedTextHolder extends Component {
    public int textColor;
    public String text;
}
