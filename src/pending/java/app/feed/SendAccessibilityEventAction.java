/*
 * UI action that looks up a view by tag in the native hierarchy and sends it the stored
 * accessibility event type.
 */
package app.feed;

import android.view.View;

public final class SendAccessibilityEventAction extends UiAction {
    public final int eventType;
    public final UIOperations ownerUIOperations;

    public SendAccessibilityEventAction(UIOperations uiOperations, int viewTag, int eventType) {
        super(uiOperations, viewTag);
        this.ownerUIOperations = uiOperations;
        this.eventType = eventType;
    }

    @Override
    public final void execute() {
        NativeViewHierarchy hierarchy = this.ownerUIOperations.hierarchy;
        int tag = this.viewTag;
        int eventType = this.eventType;
        View view = (View) hierarchy.views.get(tag);
        // This lookup takes no hierarchy lock and makes no main-thread assertion; an unknown tag
        // throws ViewOperationException instead of being logged.
        if (view == null) {
            throw new ViewOperationException("Could not find view with tag " + tag);
        }
        view.sendAccessibilityEvent(eventType);
    }
}
