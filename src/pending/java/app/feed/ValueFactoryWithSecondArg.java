/*
 * Combines the first two arguments of a five-argument factory call into a
 * ComposerEventFactoryResult, and ignores the last three.
 */
package app.feed;

public final class ValueFactoryWithSecondArg implements FiveArgFactory {
    public final ComponentContext5 firstDependency;

    public ValueFactoryWithSecondArg(ComponentContext5 componentContext5) {
        this.firstDependency = componentContext5;
    }

    @Override
    public Object create(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ComposerCallbackArg composerCallbackArg = (ComposerCallbackArg) obj;
        ComposerCallbackArg2 composerCallbackArg2 = (ComposerCallbackArg2) obj2;
        // The casts throw ClassCastException unless the first argument is a ComposerCallbackArg
        // and the second a ComposerCallbackArg2.
        return new ComposerEventFactoryResult(composerCallbackArg, composerCallbackArg2);
    }
}
