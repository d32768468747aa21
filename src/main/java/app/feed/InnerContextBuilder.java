package app.feed;

/** The section context the tag lists are built in, made from the component's context. */
public class InnerContextBuilder extends ComponentContext3 {
    public InnerContextBuilder(ComponentContext2 c) {
        super(c);
    }
}
