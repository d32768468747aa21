/*
 * Adapts a View built by a ViewFactory into a mountable component. Measuring borrows a view for
 * this component, binds it through the listener, measures it, unbinds it and releases it to the
 * mount pool. onBind and onUnbind pass the mounted view to the same listener. Equivalence is by
 * identity only.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ViewCompatComponent extends Component {
    public final ViewFactory viewFactory;
    public StickyHeaderState viewMountListener;

    @Override
    public final int getTypeId() {
        return super.getTypeId();
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        return this == other;
    }

    @Override
    public final boolean isEqualTo(Object object) {
        return isEquivalentTo((Component) object);
    }

    @Override
    public final boolean isMountable() {
        return true;
    }

    public ViewCompatComponent(ViewFactory viewFactory, String tag) {
        // The name is "ViewCompatComponent_" plus the tag, and the factory's identity hash is
        // passed to the parent.
        super(new StringBuilder("ViewCompatComponent_").append(tag).toString(), System.identityHashCode(viewFactory));
        this.viewFactory = viewFactory;
    }

    @Override
    public final Integer getMountType() {
        return Constants.MOUNT_TYPE;
    }

    @Override
    public final Object createMountContent(Context context) {
        return this.viewFactory.create(context, null);
    }

    @Override
    public final void onAttached(ComponentContext2 c) {
        // viewMountListener must be assigned before attach; measure, bind and unbind also call it
        // directly.
        this.viewMountListener.attach();
    }

    @Override
    public final void onMeasure(ComponentContext2 c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) {
        ComponentTree2 componentTree = c.componentTree;
        ViewCompatComponent viewCompatComponent = this;
        View mountContentView = (View) ComponentViewHelper.getView(componentTree, viewCompatComponent, c.getTreeId());
        // Layout params are set from the size output's current width and height before measuring.
        mountContentView.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        this.viewMountListener.bind(mountContentView);
        // 8 is View.GONE: a gone view gets a size of 0 by 0, and measure is skipped.
        if (mountContentView.getVisibility() == 8) {
            size.width = 0;
            size.height = 0;
        } else {
            // The incoming specs go straight to the view, and its measured size becomes the
            // component's size.
            mountContentView.measure(widthSpec, heightSpec);
            size.width = mountContentView.getMeasuredWidth();
            size.height = mountContentView.getMeasuredHeight();
        }
        this.viewMountListener.unbind(mountContentView);
        // The borrowed view goes back to the pool only when a pool exists for this component and
        // tree.
        MountContentPool mountContentPool = ComponentViewHelper.getMountContentPool(c.componentTree, this, c.getTreeId());
        if (mountContentPool != null) {
            mountContentPool.release(mountContentView);
        }
    }

    @Override
    public final void onBind(ComponentContext2 c, Object object) {
        this.viewMountListener.bind((View) object);
    }

    @Override
    public final void onUnbind(ComponentContext2 c, Object object) {
        this.viewMountListener.unbind((View) object);
    }
}
