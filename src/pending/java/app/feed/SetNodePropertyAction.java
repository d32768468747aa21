/*
 * UI action that applies a stored property object to the view for one tag, resolving both the view
 * manager and the view from the native hierarchy.
 */
package app.feed;

public final class SetNodePropertyAction extends UiAction {
    public final UIOperations ownerUIOperations;
    public final Object props;

    public SetNodePropertyAction(UIOperations uiOperations, int viewTag, Object props) {
        super(uiOperations, viewTag);
        this.ownerUIOperations = uiOperations;
        this.props = props;
    }

    @Override
    public final void execute() {
        NativeViewHierarchy hierarchy = this.ownerUIOperations.hierarchy;
        int tag = this.viewTag;
        Object props = this.props;
        // The manager and view are resolved and updated under one hierarchy lock, after asserting
        // the main thread.
        synchronized (hierarchy) {
            ThreadAssert.assertMainThread();
            NativeViewHierarchy.resolveViewManager(hierarchy, tag).updateProperties(hierarchy.resolveView(tag), props);
        }
    }
}
