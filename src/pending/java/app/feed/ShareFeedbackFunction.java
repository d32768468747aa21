/*
 * Turns the first two of five arguments into a ComposerCallbackPairHandler. The other three
 * arguments and the stored component context are not used.
 */
package app.feed;

public final class ShareFeedbackFunction implements FiveArgFunction {
    public final ComponentContext5 componentContext;

    public ShareFeedbackFunction(ComponentContext5 componentContext5) {
        this.componentContext = componentContext5;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new ComposerCallbackPairHandler((ComposerCallbackArg) obj, (ComposerCallbackArg2) obj2);
    }
}
