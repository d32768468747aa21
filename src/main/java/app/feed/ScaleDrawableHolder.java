package app.feed;

/** Scale drawable holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop binder). */
public class ScaleDrawableHolder extends Component {
    public DecorationHolder decoration;
}
