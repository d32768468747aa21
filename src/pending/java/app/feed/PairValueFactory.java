/*
 * Combines the first two arguments of a five-argument factory call into a PairComposerEvent. Both
 * must be ComposerCallbackArg, and the last three are ignored.
 */
package app.feed;

public final class PairValueFactory implements FiveArgFactory {
    public final ComponentContext5 firstDependency;
    public final boolean flag;

    public PairValueFactory(ComponentContext5 componentContext5, boolean flag) {
        this.firstDependency = componentContext5;
        this.flag = flag;
    }

    @Override
    public Object create(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ComposerCallbackArg composerCallbackArg = (ComposerCallbackArg) obj;
        ComposerCallbackArg secondCallbackArg = (ComposerCallbackArg) obj2;
        // A ClassCastException is thrown if either of the first two arguments is not a
        // ComposerCallbackArg.
        return new PairComposerEvent(composerCallbackArg, secondCallbackArg);
    }
}
