/*
 * Component whose mount content is a ComponentHost view. It creates hosts, resets their alpha on
 * mount, clears pressed state on unmount, and wraps mount and bind in optional systrace sections.
 * Equivalence is by identity only, and shouldUpdate always returns true. A config flag can replace
 * the inherited recycler with a fresh HostRecycler.
 */
package app.feed;

import android.content.Context;
import android.util.SparseArray;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentsSystrace;

public final class HostComponent extends Component {
    public SparseArray viewTags;

    @Override
    public final MountContentPool getRecycler() {
        // With disableComponentHostPool set, each call returns a new HostRecycler instead of the
        // parent's pool.
        if (ComponentsConfig.disableComponentHostPool) {
            return new HostRecycler();
        }
        return super.getRecycler();
    }

    public HostComponent() {
        super("HostComponent");
    }

    @Override
    public final Integer getMountType() {
        return Constants.MOUNT_TYPE;
    }

    @Override
    public final SparseArray getViewTags() {
        return this.viewTags;
    }

    @Override
    public final int getTypeId() {
        return 45;
    }

    @Override
    public final boolean shouldUpdate(Component previous, Component next) {
        // Always true, so a host is updated whatever the previous and next components are.
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        // Identity only: two separately built hosts are never equivalent, even when their view
        // tags match.
        return this == other;
    }

    @Override
    public final boolean isEqualTo(Object object) {
        return isEquivalentTo((Component) object);
    }

    @Override
    public final Object createHostContent(Context context) {
        return new ComponentHost(new ComponentContext2(context), null);
    }

    /**
     * Restores full opacity, so an alpha set earlier on the same host does not carry over.
     */
    @Override
    public final void performMount(ComponentContext2 c, Object object) {
        ((ComponentHost) object).setAlpha(1.0f);
    }

    @Override
    public final void onMount(ComponentContext2 c, Object object) {
        // Tracing state is read once, so the begin and end sections stay paired even if tracing is
        // switched on or off in between.
        boolean isTracing = ComponentsSystrace.isTracing();
        if (isTracing) {
            ComponentsSystrace.beginSection("onMount:HostComponent");
        }
        try {
            performMount(c, object);
        } catch (Exception e) {
            // Mount failures clear the context's mountLayout and go to the error dispatcher
            // instead of propagating.
            c.mountLayout = null;
            ComponentEventDispatcher.dispatchError(c, e);
        } finally {
            if (isTracing) {
                ComponentsSystrace.endSection();
            }
        }
    }

    @Override
    public final void onUnmount(ComponentContext2 c, Object object) {
        ComponentHost mountedHost = (ComponentHost) object;
        // Clears the pressed state so the host does not keep showing a press after unmount.
        if (mountedHost.isPressed()) {
            mountedHost.setPressed(false);
        }
    }

    @Override
    public final void onBind(ComponentContext2 c, Object object) {
        boolean isTracing = ComponentsSystrace.isTracing();
        if (isTracing) {
            ComponentsSystrace.beginSection("onBind:HostComponent");
        }
        try {
            // Unlike onMount, exceptions from performBind propagate to the caller; the finally
            // block still closes the trace section.
            performBind(c, object);
        } finally {
            if (isTracing) {
                ComponentsSystrace.endSection();
            }
        }
    }

    @Override
    public final boolean hasViewTags() {
        // Returns true as soon as a SparseArray has been assigned, even an empty one.
        return this.viewTags != null;
    }
}
