/*
 * Component that mounts a bare View which is focusable, including in touch mode, so it can take
 * focus when first shown. Its FocusLossListener switches that focusability off after the first
 * loss of focus. The component carries no props, so any two instances compare as equal.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class InitialFocusableComponent extends Component {
    @Override // app.feed.Component
    public final boolean canPreload() {
        return false;
    }

    public InitialFocusableComponent() {
        super("InitialFocusableViewComponent");
    }

    @Override // app.feed.Component
    public final Integer getComponentType() {
        return Constants.VIEW_TYPE;
    }

    @Override // app.feed.Component
    public final Object createMountContent(Context context) {
        // Each mount gets a fresh view, with focusability on at the start and turned off by the
        // listener once focus leaves.
        View view = new View(context);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnFocusChangeListener(new FocusLossListener());
        return view;
    }

    @Override // app.feed.Component
    public final boolean isSameComponent(Component component) {
        // Compares by class alone. Any other instance of this component counts as the same one,
        // since the component has no fields that could differ.
        return this == component || (component != null && getClass() == component.getClass());
    }

    @Override // app.feed.Component
    public final boolean isEquivalentTo(Object obj) {
        return isSameComponent((Component) obj);
    }

    @Override // app.feed.Component
    public final int getMountType() {
        return 3;
    }
}
