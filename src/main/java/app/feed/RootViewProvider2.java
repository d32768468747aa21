/*
 * Contract for any object that can hand back an Android root View.
 */
package app.feed;

import android.view.View;

public interface RootViewProvider2
{

    public abstract View getRootView();
}
