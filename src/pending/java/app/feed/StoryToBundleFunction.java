/*
 * Wraps a single argument in a ComposerCallbackHandler. The stored component context is not used.
 */
package app.feed;

public final class StoryToBundleFunction implements SingleArgFunction {
    public final ComponentContext5 componentContext;

    public StoryToBundleFunction(ComponentContext5 componentContext5) {
        this.componentContext = componentContext5;
    }

    @Override
    public final Object apply(Object obj) {
        return new ComposerCallbackHandler((ComposerCallbackArg) obj);
    }
}
