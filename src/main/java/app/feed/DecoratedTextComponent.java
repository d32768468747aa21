package app.feed;

/**
 * A text with its decoration, cut at its ellipsis length, that tells its render listener when it
 * renders. Required props: ellipsis, render listener, decoration.
 */
public class DecoratedTextComponent extends Component {
    public int ellipsis;
    public RenderListener renderListener;
    public Decoration decoration;

    public DecoratedTextComponent() {
        super("DecoratedText");
    }
}
