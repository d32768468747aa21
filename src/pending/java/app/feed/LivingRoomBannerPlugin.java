/*
 * Video player plugin that shows a subscribe header for the owner of the loaded media inside one
 * LithoView. On load it reads the owner's subscribe status from the media and renders the header
 * at once. When the owner can still be subscribed to, it also starts a background status fetch
 * whose callback renders the header again. Header clicks become subscribe or unsubscribe actions,
 * and volume events toggle the view's visibility.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.base.Strings;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;

public final class LivingRoomBannerPlugin extends BasePlugin implements SubscribeClickListener {
    public ExecutorService executorService;
    public SubscriptionActionHandler subscriptionActionHandler;
    public SubscribeStatusFetcher subscribeStatusFetcher;
    public final LithoView lithoView;

    @Override
    public final void onLoad(RichVideoPlayerParams videoPlayerParams, boolean isNewParams) {
        GraphQLMedia media;
        GQLTypeModelWTreeShape1S0000000 ownerInfo;
        super.onLoad(videoPlayerParams, isNewParams);
        media = VideoParamsUtil.getMedia(videoPlayerParams);
        if (media != null) {
            ownerInfo = media.AER();
        } else {
            ownerInfo = null;
        }
        // Media without owner info disables the plugin, so no header is rendered.
        if (ownerInfo == null) {
            disablePlugin();
            return;
        }
        // A missing status stays CANNOT_SUBSCRIBE, which makes both flags below false.
        GraphQLSubscribeStatus graphQLSubscribeStatus = GraphQLSubscribeStatus.CANNOT_SUBSCRIBE;
        if (ownerInfo.AEt(17) != null) {
            graphQLSubscribeStatus = ownerInfo.AEt(17).ADQ();
        }
        // The two flags are never both true. IS_SUBSCRIBED gives canSubscribe false and
        // isSubscribed true, CANNOT_SUBSCRIBE gives false and false, and any other status gives
        // true and false.
        boolean canSubscribe = graphQLSubscribeStatus != GraphQLSubscribeStatus.CANNOT_SUBSCRIBE && graphQLSubscribeStatus != GraphQLSubscribeStatus.IS_SUBSCRIBED;
        boolean isSubscribed = graphQLSubscribeStatus == GraphQLSubscribeStatus.IS_SUBSCRIBED;
        // A null or empty value keeps the empty string, so renderHeader always gets a non-null
        // string.
        String str = "";
        if (media.ADf() != null && !Strings.isNullOrEmpty(media.ADf().ADj())) {
            str = media.ADf().ADj();
        }
        renderHeader(this, canSubscribe, isSubscribed, str);
        // Refresh the subscribe status in the background when the owner can still be subscribed to.
        if (canSubscribe && ownerInfo.AEt(17) != null) {
            // Each fetch gets a fresh random UUID string. The callback captures canSubscribe, so
            // the later render keeps the value computed here.
            this.subscribeStatusFetcher.fetchStatus(UuidGenerator.randomUuid().toString(), ownerInfo.AEt(17), new SubscriptionStatusCallback(this, canSubscribe), this.executorService);
        }
    }

    @Override
    public final void onUnload() {
        this.lithoView.release();
    }

    @Override
    public String getLogContextTag() {
        return "GemSimpleVODPlugin";
    }

    @Override
    public final void onSubscribeClick(String ownerId, boolean isSubscribed) {
        // Null or empty ids are ignored. isSubscribed is the current state, so true leads to an
        // unsubscribe and false to a subscribe, both with the same source tag.
        if (!Strings.isNullOrEmpty(ownerId)) {
            if (!isSubscribed) {
                this.subscriptionActionHandler.subscribe(ownerId, "INTERACTIVE_FORMAT_VIDEO_HEADER");
                return;
            }
            this.subscriptionActionHandler.unsubscribe(ownerId, "INTERACTIVE_FORMAT_VIDEO_HEADER");
        }
    }

    public LivingRoomBannerPlugin(Context context) {
        super(context, null, 0);
        // The injector is found through the view's context. The LithoView is added as a child
        // before the volume-driven visibility handler is registered.
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.executorService = ExecutorModule.getExecutorService(injector);
        this.subscriptionActionHandler = new SubscriptionActionHandler(injector);
        this.subscribeStatusFetcher = new SubscribeStatusFetcher(injector);
        this.lithoView = new LithoView(context);
        addView(this.lithoView);
        registerSubscriber(new BannerPluginVisibilityHandler(this));
    }

    /**
     * Rebuilds the header on every call. It releases the view, then fills the three required
     * props, marking bits 2, 0 and 1 in the builder's bit set, and sets the listener.
     * checkRequiredProps compares those bits with the required count of 3. The component is then
     * swapped in without reconciliation.
     */
    public static void renderHeader(LivingRoomBannerPlugin plugin, boolean canSubscribe, boolean isSubscribed, String ownerId) {
        plugin.lithoView.release();
        LithoView lithoView = plugin.lithoView;
        ComponentContext componentContext = lithoView.componentContext;
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(71);
        ComponentBuilderCBuilderShape3_0S0400000.A1C(builder, componentContext, new SubscribeHeaderComponent());
        ((SubscribeHeaderComponent) builder.A03).canSubscribe = canSubscribe;
        ((BitSet) builder.A00).set(2);
        ((SubscribeHeaderComponent) builder.A03).isSubscribed = isSubscribed;
        ((BitSet) builder.A00).set(0);
        ((SubscribeHeaderComponent) builder.A03).ownerId = ownerId;
        ((BitSet) builder.A00).set(1);
        ((SubscribeHeaderComponent) builder.A03).listener = plugin;
        ComponentPropsValidator.checkRequiredProps(3, (BitSet) builder.A00, (String[]) builder.A01);
        lithoView.setComponentWithoutReconciliation((SubscribeHeaderComponent) builder.A03);
    }
}
