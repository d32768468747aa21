package app.feed;

/** Color holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop title). */
public class ColorHolder extends Component {
    public int color;
}
