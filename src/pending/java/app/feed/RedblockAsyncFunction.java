/*
 * Async function that gets a share launcher from the service locator and starts it with the
 * fragment's context and report params. The outcome goes to a RedblockIntentCallback, and apply
 * itself returns null at once.
 */
package app.feed;

import com.facebook.bugreporter.activity.bugreport.RedblockFragment;

public final class RedblockAsyncFunction implements AsyncFunction2 {
    public final RedblockFunctionFactory factory;

    public RedblockAsyncFunction(RedblockFunctionFactory redblockFunctionFactory) {
        this.factory = redblockFunctionFactory;
    }

    @Override
    public final Object apply(EventHandler eventHandler, Object obj) {
        RedblockFragment redblockFragment = this.factory.fragment;
        ((ShareLauncher2) ServiceLocator2.getInstance(0, 16834, redblockFragment.bindings)).launch(redblockFragment.getContext(), this.factory.fragment.reportParams, new RedblockIntentCallback(this));
        return null;
    }
}
