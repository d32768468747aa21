/*
 * Mount component that hosts a ViewPager and hands each lifecycle step to a PagerController.
 * createMountContent makes the pager; onMount, onBind and onUnbind pass it to the controller;
 * onBoundsDefined reports the final width and height. The component cannot measure itself, so the
 * layout must give it fixed sizes. Update checks go through isEquivalentComponent, which compares
 * ids first and then controllers.
 */
package app.feed;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public final class FunFactPagerSection extends BaseComponent {
    /**
     * Must be set before mounting, because every forwarding hook dereferences it without a null
     * check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PagerController pagerCallbacks;

    public FunFactPagerSection() {
        super("FunFactCustomViewPager");
    }

    @Override
    public final Object createMountContent(Context context) {
        return new ViewPager(context);
    }

    @Override
    public final void onMount(ComponentContext2 componentContext2, Object obj) {
        ViewPager viewPager = (ViewPager) obj;
        this.pagerCallbacks.mount(viewPager);
    }

    @Override
    public final void onBind(ComponentContext2 componentContext2, Object obj) {
        ViewPager viewPager = (ViewPager) obj;
        this.pagerCallbacks.bind(viewPager);
    }

    @Override
    public final void onUnbind(ComponentContext2 componentContext2, Object obj) {
        ViewPager viewPager = (ViewPager) obj;
        this.pagerCallbacks.unbind(viewPager);
    }

    /**
     * Nothing reaches the controller on unmount, so onUnbind is the last hook that passes it the
     * pager.
     */
    @Override
    public final void onUnmount(ComponentContext2 componentContext2, Object obj) {
    }

    @Override
    public final void onBoundsDefined(ComponentContext2 componentContext2, MeasuredLayout measuredLayout) {
        this.pagerCallbacks.onSizeDefined(measuredLayout.getWidth(), measuredLayout.getHeight());
    }

    @Override
    public final void onMeasure(ComponentContext2 componentContext2, MeasuredLayout measuredLayout, int i, int i2, ComponentOutput componentOutput) {
        // Any call fails. canMeasure is false, and both dimensions must come from the layout.
        throw new IllegalStateException("Pager must have sizes spec set");
    }

    @Override
    public final boolean shouldUpdate(Object obj) {
        return isEquivalentComponent((BaseComponent) obj);
    }

    @Override
    public final int poolSize() {
        return 3;
    }

    @Override
    public final Integer getMountType() {
        return Constants.VIEW;
    }

    @Override
    public final boolean canMeasure() {
        return false;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final boolean isEquivalentComponent(BaseComponent component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        FunFactPagerSection funFactPagerSection = (FunFactPagerSection) component;
        // A matching id counts as equivalent without comparing controllers.
        if (this.id == funFactPagerSection.id) {
            return true;
        }
        PagerController controller = this.pagerCallbacks;
        PagerController otherController = funFactPagerSection.pagerCallbacks;
        // Otherwise the result follows PagerController.equals. Two null controllers are
        // equivalent; a single null one is not.
        if (controller != null) {
            return controller.equals(otherController);
        }
        if (otherController == null) {
            return true;
        }
        return false;
    }
}
