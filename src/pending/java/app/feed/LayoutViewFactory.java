/*
 * Inflates the fixed push-setting description layout for a given parent.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;

public final class LayoutViewFactory implements ViewFactory {
    public final int layoutResId = R.layout.push_setting_description;

    @Override
    public final View createView(ViewGroup viewGroup) {
        // The view is not attached to the parent, but the parent's layout params still apply.
        return LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutResId, viewGroup, false);
    }
}
