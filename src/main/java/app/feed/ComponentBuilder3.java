package app.feed;

/**
 * Base of the surface props builders: the context and the props being filled (each builder also
 * keeps them under its own field names); the required-prop checks are PropsBuilderBase's.
 */
public class ComponentBuilder3 extends PropsBuilderBase {
    public Component3 builtProps;

    public void init(ComponentContext2 context, Component3 props) {
        this.componentContext = context;
        this.builtProps = props;
    }

    public void initBuilder(ComponentContext2 context, Component3 props) { init(context, props); }
    public void initComponent(ComponentContext2 context, Component3 props) { init(context, props); }
    public void initBase(ComponentContext2 context, Component3 props) { init(context, props); }
}
