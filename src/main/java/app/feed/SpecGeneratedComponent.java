package app.feed;

/** Component base under its other name (the generated components that extend SpecGeneratedComponent). */
public abstract class SpecGeneratedComponent extends Component {
    public SpecGeneratedComponent(String simpleName) {
        super(simpleName);
    }

    /** What the component mounts: its own content (Constants.VIEW_TYPE) or, when null, a layout. */
    public Integer getType() {
        return null;
    }

    /** Fills the content that createContent made, each time the component is mounted. */
    public void bind(ComponentContext c, Object content) {
    }

    @Override
    public void onBind(ComponentContext c, Object content) {
        bind(c, content);
    }

    public boolean isEquivalentTo(SpecGeneratedComponent other) {
        return this == other;
    }

    /** The transitions of the component's keyed parts, under the name these components give it. */
    public TransitionSpec onCreateTransition(ComponentContext c) {
        return null;
    }

    @Override
    public TransitionSpec buildTransition(ComponentContext2 c) {
        return c instanceof ComponentContext ? onCreateTransition((ComponentContext) c) : null;
    }

    /** Whether props are compared by identity only. */
    public boolean shouldUseShallowCompare() {
        return false;
    }
}
