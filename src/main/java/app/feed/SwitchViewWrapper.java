/*
 * Wraps a FlyoutSwitchView in a ViewWrapper by handing the view to its constructor.
 */
package app.feed;

/** ViewWrapper of a FlyoutSwitchView. */
public class SwitchViewWrapper extends ViewWrapper {
    public SwitchViewWrapper(com.facebook.ufiservices.flyout.FlyoutSwitchView view) {
        super(view);
    }
}
