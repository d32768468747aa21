package app.feed;

/** A component as render methods hand it back: it makes its own host view. */
public abstract class RenderComponent extends Component {
    public RenderComponent(String simpleName) {
        super(simpleName);
    }
}
