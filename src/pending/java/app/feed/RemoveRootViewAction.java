/*
 * UI action that unregisters a root view by tag, on the main thread and under the hierarchy lock:
 * it removes the view, then clears the root tag.
 */
package app.feed;

import android.view.View;

public final class RemoveRootViewAction extends UiAction {
    public final UIOperations ownerUIOperations;

    public RemoveRootViewAction(UIOperations uiOperations, int viewTag) {
        super(uiOperations, viewTag);
        this.ownerUIOperations = uiOperations;
    }

    @Override
    public final void execute() {
        NativeViewHierarchy hierarchy = this.ownerUIOperations.hierarchy;
        int tag = this.viewTag;
        synchronized (hierarchy) {
            ThreadAssert.assertMainThread();
            // An unregistered tag is only logged; removal is still attempted with whatever view
            // the tag maps to.
            if (!hierarchy.rootTags.get(tag)) {
                ReactErrorLogger.logError("View with tag " + tag + " is not registered as a root view");
            }
            hierarchy.removeRootView((View) hierarchy.views.get(tag));
            hierarchy.rootTags.delete(tag);
        }
    }
}
