/*
 * Supplies the popover's content as an empty frame with the content_container id, so the
 * fragment's children can be placed in it, and hands dismissal to the fragment.
 */
package app.feed;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.lasso.R;
import com.facebook.widget.popover.SimplePopoverFragment;

/** Default popover content: an empty container (content_container) for the fragment's children. */
public class SimpleContentProvider extends PopoverContentProvider {
    public final SimplePopoverFragment fragment;

    public SimpleContentProvider(SimplePopoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createContent() {
        // requireContext throws when the fragment is detached, so content can only be created
        // while it is attached.
        FrameLayout container = new FrameLayout(fragment.requireContext());
        container.setId(R.id.content_container);
        return container;
    }

    @Override
    public void dismiss() {
        fragment.dismissInternal();
    }
}
