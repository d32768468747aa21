package app.feed;

/** A component handed to another as its child: the parent keeps its own copy (getImpl). */
public class RenderableComponent extends Component {
    public RenderableComponent() {
    }

    public RenderableComponent(String simpleName) {
        super(simpleName);
    }

    public Component getImpl() {
        return makeShallowCopy();
    }
}
