/*
 * Controls a subscribe bonus button for a page during a live broadcast. Binding draws the icon,
 * logs an impression and registers a receiver for a page refresh broadcast. Update and unbind
 * unregister it, so each bind keeps at most one registration. A click opens the native template
 * when the template model yields a tree. Otherwise it falls back to a deep-link URI that is
 * resolved to an intent and launched.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

public final class SubscribeButtonController extends BaseBonusButtonController implements BonusButtonController {
    public Bundle extras;
    public LiveEventsState2 liveEventsState;
    public GraphQLActor pageActor;
    /**
     * Optional model. If it has a template tree, a click shows the native template instead of
     * launching the URI.
     */
    public Object templateModel;
    public String iconName;
    public String loggingId;
    public String postId;
    /**
     * Registration from the last bind. Update and unbind unregister it before anything else.
     */
    public BroadcastReceiverRegistration broadcastRegistration;
    public ScopedProvider2 scope;

    private void bindView(FacecastSingleFlexibleBonusButtonView view) {
        String str = this.iconName;
        // A null or empty icon name falls back to the fixed heart-badge resource. Otherwise the
        // named icon is drawn filled at size 24.
        if (str == null || str.isEmpty()) {
            view.setImageResource(getIconResId());
        } else {
            view.setImageDrawable(((AvatarItemBinder) ServiceLocator2.getInstance(4, 9118, this.scope)).getIconDrawable(view.getContext(), str, IconStyle.FILLED, IconSize.SIZE_24));
        }
        view.setGlyphAndBorderColorId(R.color.fds_teal_60);
        view.setBackgroundButtonColor(((FeatureFlags13) ServiceLocator2.getInstance(5, 16984, this.scope)).isDarkModeEnabled(this.liveEventsState) ? R.color.dark_mode_background_primary : R.color.cardview_light_background);
        view.setContentDescription(getContentDescription());
        GraphQLActor graphQLActor = this.pageActor;
        // Binding requires a page actor and throws NullPointerException without one, before any
        // impression is logged or receiver registered.
        Preconditions.checkNotNull(graphQLActor);
        WoodhengeLogger woodhengeLogger = (WoodhengeLogger) ServiceLocator2.getInstance(2, 33804, this.scope);
        graphQLActor.getId();
        // The impression carries the bonus-button surface name and the logging id.
        woodhengeLogger.logButtonImpression(SurfaceNameResolver.getName(CallerContext.FACECAST_BONUS_BUTTON), this.loggingId, null);
        view.setOnClickListener(new BonusButtonCloseClickListener(this));
        BroadcastRegistrationBuilder registrationBuilder = new BroadcastManagerProvider(BroadcastManagers.get(view.getContext()), null).obtainBuilder();
        // Rebind the button whenever the page's supporter state is refreshed
        registrationBuilder.addAction("com.facebook.pages.common.actionchannel.actions.PAGE_WOODHENGE_REFRESH_BROADCAST", new BonusButtonDismissReceiver(this, view));
        BroadcastReceiverRegistration registration = registrationBuilder.build();
        // Stored before register() so a later update or unbind can find it and unregister it.
        this.broadcastRegistration = registration;
        registration.register();
    }

    @Override
    public final String getContentDescription() {
        return ((FacecastSingleFlexibleBonusButtonView) super.boundView).getResources().getString(R.string.facecast_fbb_subscribe_title);
    }

    @Override
    public final int getIconResId() {
        return R.drawable.fb_ic_badge_heart_outline_24;
    }

    @Override
    public final String getLoggerName() {
        return "FacecastSubscribeButtonController";
    }

    @Override
    public final void onBind(Object obj) {
        bindView((FacecastSingleFlexibleBonusButtonView) obj);
    }

    @Override
    public final void onUnbind() {
        // The bound view may be absent here, so the listener is cleared only if there is one.
        Object view = super.boundView;
        if (view != null) {
            ((FacecastSingleFlexibleBonusButtonView) view).setOnClickListener(null);
        }
        this.pageActor = null;
        BroadcastReceiverRegistration registration = this.broadcastRegistration;
        if (registration != null) {
            // Unregistering stops refresh broadcasts from reaching a controller whose page actor
            // was just cleared.
            registration.unregister();
        }
    }

    @Override
    public final void onUpdate(Object obj, Object obj2, Object obj3) {
        FacecastSingleFlexibleBonusButtonView view = (FacecastSingleFlexibleBonusButtonView) obj;
        ((FacecastSingleFlexibleBonusButtonView) obj2).setOnClickListener(null);
        BroadcastReceiverRegistration registration = this.broadcastRegistration;
        if (registration != null) {
            // Unregistering before bindView prevents stacking a second receiver on each update.
            registration.unregister();
        }
        bindView(view);
    }

    @Override
    public final void onButtonClicked() {
        ((FlexibleBonusLogger) ServiceLocator2.getInstance(0, 34260, this.scope)).logBonusButtonClick("FAN_FUNDING_SUBSCRIBE", this.postId);
        // The deep-link path is taken when the model is null or yields no template tree.
        Object obj = this.templateModel;
        if (obj == null || GSTModelShape.getTemplateTree((ModelValue) obj) == null) {
            String surface = SurfaceNameResolver.getName(CallerContext.FACECAST_BONUS_BUTTON);
            // The surface name fills both surface placeholders, and the page id and post id fill
            // the rest. So surface S, page P and post Q end as a path ending in P with query
            // values S, S and Q.
            String uri = "fb://becomesupporter/{woodhenge_page_id}?surface={woodhenge_permalink_surface}&entrypoint_surface={woodhenge_entrypoint_surface}&post_id={woodhenge_post_id}".replace("{woodhenge_permalink_surface}", surface).replace("{woodhenge_entrypoint_surface}", surface).replace("{woodhenge_page_id}", this.pageActor.getId()).replace("{woodhenge_post_id}", this.postId);
            Intent intentForUri = ((IntentFactory) ServiceLocator2.getInstance(1, 41987, this.scope)).getIntentForUri(((FacecastSingleFlexibleBonusButtonView) super.boundView).getContext(), uri);
            ((ActivityLauncher3) ServiceLocator2.getInstance(3, 8439, this.scope)).launcher.launch(intentForUri, ((FacecastSingleFlexibleBonusButtonView) super.boundView).getContext());
            return;
        }
        NativeTemplateContextBuilder newContextBuilder = ((FeedTemplateContextHolder) ServiceLocator2.getInstance(6, 16792, this.scope)).newContextBuilder(GSTModelShape.getTemplateTree((ModelValue) this.templateModel));
        // The template runs in the bound view's context, set on the builder before build().
        newContextBuilder.context = ((FacecastSingleFlexibleBonusButtonView) super.boundView).getContext();
        NuxDisplayHelper.show(newContextBuilder.build(), this.templateModel);
    }

    public SubscribeButtonController(InjectorContext injectorContext, ControllerParams controllerParams) {
        super(controllerParams);
        this.scope = new ScopedProvider2(7, injectorContext);
    }
}
