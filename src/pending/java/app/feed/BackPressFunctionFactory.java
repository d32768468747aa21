/*
 * Factory for a component; each createFunction call returns a new BackPressAsyncFunction that
 * reaches the fragment through this factory.
 */
package app.feed;

import com.facebook.bugreporter.activity.bugreport.RedblockFragment;

public final class BackPressFunctionFactory implements ComponentInstance {
    public final RedblockFragment fragment;

    public BackPressFunctionFactory(RedblockFragment redblockFragment) {
        this.fragment = redblockFragment;
    }

    @Override
    public final AsyncFunction2 createFunction() {
        return new BackPressAsyncFunction(this);
    }
}
