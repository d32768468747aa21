/*
 * Factory whose createFunction returns a new RedblockAsyncFunction on each call; every one of them
 * reaches the fragment through this factory.
 */
package app.feed;

import com.facebook.bugreporter.activity.bugreport.RedblockFragment;

public final class RedblockFunctionFactory implements ComponentInstance {
    public final RedblockFragment fragment;

    public RedblockFunctionFactory(RedblockFragment redblockFragment) {
        this.fragment = redblockFragment;
    }

    @Override
    public final AsyncFunction2 createFunction() {
        return new RedblockAsyncFunction(this);
    }
}
