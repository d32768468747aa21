/*
 * Renders a channel header as a mounted ChannelFeedHeaderView. createView makes the view,
 * onMeasure sizes it, onBind pushes the header model and an optional badge string into it, and
 * onUnbind releases the cache wrapper held by the view's fetcherProvider. The four Comparable
 * fields are the props: isSameComponent compares them, and isEquivalentTo delegates to it.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;

public final class ChannelFeedHeaderComponent extends BaseComponent {

    /**
     * Header model drawn by the view; both onMeasure and onBind read it, and onMeasure
     * dereferences it when the height spec is unspecified.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public ChannelFeedHeaderModel header;

    /**
     * String resource id for the badge; 0 means no badge, and onBind then passes null to
     * setBadgeText.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 3
    )
    public int badgeTextRes;

    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;

    /**
     * Compared in isSameComponent, but onBind sets the view's subscribed flag from
     * header.subscribed, not from this field.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 3
    )
    public boolean isSubscribed;

    public ChannelFeedHeaderComponent() {
        super("ChannelFeedHeaderComponent");
    }

    @Override
    public final Integer getTypeId() {
        return Constants.CHANNEL_FEED_HEADER_TYPE;
    }

    @Override
    public final int getMountType() {
        return 3;
    }

    @Override
    public final boolean canPreallocate() {
        return false;
    }

    @Override
    public final boolean canMountIncrementally() {
        return true;
    }

    @Override
    public final Object createView(final Context context) {
        return new ChannelFeedHeaderView(context);
    }

    @Override
    public final void onMeasure(final RenderContext componentContext, final MeasureLayout componentLayout, final int widthSpec, final int heightSpec, final ComponentOutput componentOutput) {
        final ChannelFeedHeaderModel header = this.header;
        // Width always takes the size from the width spec, whatever its mode.
        componentOutput.width = View.MeasureSpec.getSize(widthSpec);
        int height;
        // Mode 0 is UNSPECIFIED: fall back to the header's own height
        if (View.MeasureSpec.getMode(heightSpec) == 0) {
            final Context context = componentContext.androidContext;
            final boolean noDescription = ValueUtil.isNullOrEmpty(header.description);
            // Height in dp before conversion is 232 with a description and 202 without, minus 50
            // when actions are hidden. For example, no description and showActions false gives 202
            // - 50 = 152 dp, which DimensionUtil.toPx converts to pixels.
            int heightDp = 232;
            if (noDescription) {
                heightDp = 202;
            }
            height = DimensionUtil.toPx(context, !header.showActions ? heightDp - 50 : heightDp);
        } else {
            // With any other spec mode the given size is used as is, so the header's content does
            // not affect the height.
            height = View.MeasureSpec.getSize(heightSpec);
        }
        componentOutput.height = height;
    }

    /**
     * Releases the cache wrapper obtained from the view's fetcherProvider when the view is
     * unbound, pairing with the binding done in onBind.
     */
    @Override
    public final void onUnbind(final RenderContext componentContext, final Object o) {
        ((CacheWrapper) ((ChannelFeedHeaderView) o).fetcherProvider.get()).release();
    }

    @Override
    public final void onBind(final RenderContext componentContext, final Object o) {
        final ChannelFeedHeaderView view = (ChannelFeedHeaderView)o;
        final ChannelFeedHeaderModel header = this.header;
        final int badgeTextRes = this.badgeTextRes;
        view.bind(header);
        view.subscribed = header.subscribed;
        // Only a non-zero id is looked up in the render context's Android resources.
        view.setBadgeText(badgeTextRes != 0 ? componentContext.androidContext.getResources().getString(badgeTextRes) : null);
    }

    @Override
    public final boolean isSameComponent(final BaseComponent component) {
        if (this == component) {
            return true;
        }
        if (component == null || this.getClass() != component.getClass()) {
            return false;
        }
        final ChannelFeedHeaderComponent channelFeedHeaderComponent = (ChannelFeedHeaderComponent)component;
        // The field comparisons are null-safe: two null headers, or two null subscription
        // statuses, count as equal.
        return super.typeId == ((BaseComponent)channelFeedHeaderComponent).typeId || (this.badgeTextRes == channelFeedHeaderComponent.badgeTextRes && ((this.header != null) ? this.header.equals(channelFeedHeaderComponent.header) : (channelFeedHeaderComponent.header == null)) && this.isSubscribed == channelFeedHeaderComponent.isSubscribed && ((this.subscriptionStatus != null) ? this.subscriptionStatus.equals(channelFeedHeaderComponent.subscriptionStatus) : (channelFeedHeaderComponent.subscriptionStatus == null)));
    }

    @Override
    public final boolean isEquivalentTo(final Object o) {
        // The argument is cast, so an object that is not a BaseComponent throws ClassCastException
        // instead of returning false.
        return this.isSameComponent((BaseComponent)o);
    }
}
