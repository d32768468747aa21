/*
 * Async function that sends a back press to the activity hosting the factory's fragment when
 * applied, and returns null.
 */
package app.feed;

public final class BackPressAsyncFunction implements AsyncFunction2 {
    public final BackPressFunctionFactory factory;

    public BackPressAsyncFunction(BackPressFunctionFactory backPressFunctionFactory) {
        this.factory = backPressFunctionFactory;
    }

    @Override
    public final Object apply(EventHandler eventHandler, Object obj) {
        this.factory.fragment.A0C().onBackPressed();
        return null;
    }
}
