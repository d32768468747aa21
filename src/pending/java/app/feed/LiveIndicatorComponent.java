/*
 * Litho component that draws a live badge: a row holding the badge text, an optional breaking
 * label and an optional timer over a background chosen from the media's badge style and the
 * commercial break flag. Its state lives in an AdBreakIndicatorComponent that createInitialState
 * fills and transferState carries over. onEvent ties the row's handlers to that state: becoming
 * visible schedules a cancellable ShowIndicatorRunnable on an executor, becoming invisible clears
 * the Handler queue, sends two false state updates and cancels the pending task, and a tap flips
 * the timer. LiveConfig.usesStateUpdates switches between state updates and transition keys.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class LiveIndicatorComponent extends Component {
    /**
     * Services such as LiveConfig, the executor and the Handler are looked up through this
     * provider by the render and event code.
     */
    public ScopedProvider2 injector;

    /**
     * When true, the badge uses the commercial break text and recording background, and the
     * breaking label is suppressed.
     */
    @Comparable(type = 3)
    public boolean isCommercialBreak = false;
    /**
     * Both broadcastState and media must be non-null for the visible event to schedule a pop.
     */
    @Comparable(type = 13)
    public PlayerOrigin broadcastState;
    /**
     * timer adds a TimerIndicatorComponent to the row only while state.isActive is true.
     */
    @Comparable(type = 13)
    public BroadcastInfo timer;
    /**
     * size only matters as EXTRA_SMALL versus any other value; that choice picks the text size,
     * horizontal padding and row height dimens.
     */
    @Comparable(type = 13)
    public PlayerConfig2 size;
    /**
     * Without media render returns null; the badge text, badge style, breaking flag, broadcast
     * status and timer value all come from it.
     */
    @Comparable(type = 13)
    public GraphQLMedia media;
    /**
     * Used as the transition key in createInitialState; when null a fresh id from IdGenerator
     * takes its place.
     */
    @Comparable(type = 13)
    public String sessionId;
    /**
     * Holds isVisible, isActive, transitionKey and the pop controller (in style); makeShallowCopy
     * gives each copy a fresh container.
     */
    @Comparable(type = 14)
    public AdBreakIndicatorComponent state;

    public LiveIndicatorComponent(Context context) {
        super("LiveIndicatorComponent");
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
        // Starts empty; createInitialState fills its fields or transferState copies them in from
        // an older container.
        this.state = new AdBreakIndicatorComponent();
    }

    @Override
    public final Component render(ComponentContext2 componentContext) {
        PlayerConfig2 size = this.size;
        GraphQLMedia graphQLMedia = this.media;
        boolean isCommercialBreak = this.isCommercialBreak;
        BroadcastInfo broadcastInfo = this.timer;
        // This LiveConfig decides the transition keys and visibility states below; the badge block
        // fetches it again for its own cache key.
        LiveConfig liveConfig = (LiveConfig) ServiceLocator2.getService(1, 34095, this.injector);
        // State read up front: isVisible gates the breaking label, isActive gates the timer, and
        // the transition key is appended to the timer and background keys.
        boolean isVisible = this.state.isVisible;
        boolean isActive = this.state.isActive;
        String str = this.state.transitionKey;
        ComponentContext2 typefaceContext = this.scopedContext;
        // The roboto-medium typeface is created once and cached in the scoped context under a
        // TypefaceCacheKey so later renders reuse it; only the timer uses it.
        TypefaceCacheKey typefaceKey = new TypefaceCacheKey();
        Typeface typeface = (Typeface) typefaceContext.getCachedValue(typefaceKey);
        if (typeface == null) {
            typeface = Typeface.create("roboto-medium", 0);
            typefaceContext.putCachedValue(typefaceKey, typeface);
        }
        // Badge text and background are cached per media, break state and config.
        ComponentContext2 badgeContext = this.scopedContext;
        AdBreakMediaKey badgeKey = new AdBreakMediaKey((GraphQLMedia) this.media, this.isCommercialBreak, (LiveConfig) ServiceLocator2.getService(1, 34095, this.injector));
        Pair badge = (Pair) badgeContext.getCachedValue(badgeKey);
        // On a cache miss the badge pair is built once: first is the text, second the background
        // drawable the row uses.
        if (badge == null) {
            GraphQLMedia badgeMedia = this.media;
            boolean commercialBreak = this.isCommercialBreak;
            LiveConfig badgeConfig = (LiveConfig) ServiceLocator2.getService(1, 34095, this.injector);
            Context context = badgeContext.androidContext;
            // Three cases: no media gives the plain live text and background, a commercial break
            // gives the break text on the recording background, and otherwise text and shape come
            // from the media and LiveConfig.
            if (badgeMedia == null) {
                badge = new Pair<>(context.getString(R.string.facecast_live_badge_text),
                        new BadgeBackgroundDrawable(context.getDrawable(R.drawable.facecast_live_indicator_bg),
                        R.drawable.facecast_live_indicator_bg, 0));
            } else if (commercialBreak) {
                badge = new Pair<>(context.getString(R.string.broadcaster_commercial_break_indicator_text),
                        new BadgeBackgroundDrawable(context.getDrawable(R.drawable.facecast_recording_indicator_bg),
                        R.drawable.facecast_recording_indicator_bg, 0));
            } else {
                String badgeText;
                // A non-empty badge text from the media wins; otherwise premiere media gets the
                // premiere string and other media the plain live string.
                if (!TextUtils.isEmpty(badgeMedia.getBadgeText())) {
                    badgeText = badgeMedia.getBadgeText();
                } else {
                    badgeText = context.getString(badgeMedia.isPremiere() ? R.string.facecast_live_premiere_badge_text
                            : R.string.facecast_live_badge_text);
                }
                // usesSquareBadge picks the square or the default drawable; without a badge style
                // it is used as is, with one it is tinted fbui_grey_15 and that colour is passed
                // to BadgeBackgroundDrawable.
                if (badgeMedia.getBadgeStyle() == null) {
                    badge = new Pair<>(badgeText,
                            new BadgeBackgroundDrawable(context.getDrawable(badgeConfig.usesSquareBadge() ? R.drawable.facecast_live_indicator_bg_square
                            : R.drawable.facecast_live_indicator_bg), R.drawable.facecast_live_indicator_bg_square, 0));
                } else {
                    Drawable drawable = context.getDrawable(badgeConfig.usesSquareBadge() ? R.drawable.facecast_live_indicator_bg_square
                            : R.drawable.facecast_live_indicator_bg);
                    int color = context.getResources().getColor(R.color.fbui_grey_15);
                    DrawableTinter.tint(drawable, color);
                    badge = new Pair<>(badgeText, new BadgeBackgroundDrawable(drawable, R.drawable.facecast_live_indicator_bg_square, color));
                }
            }
            badgeContext.putCachedValue(badgeKey, badge);
        }
        // Only live broadcasts render, and among them only those whose status is LIVE or
        // SCHEDULED_LIVE; any other status returns null.
        if (graphQLMedia != null && graphQLMedia.isLiveBroadcast()) {
            if (graphQLMedia != null && graphQLMedia.getBroadcastStatus() != GraphQLVideoBroadcastStatus.LIVE
                    && graphQLMedia.getBroadcastStatus() != GraphQLVideoBroadcastStatus.SCHEDULED_LIVE) {
                return null;
            }
            // With a badge style the text colour switches to fbui_black_90 inside
            // liveTextComponentBuilder, matching the tinted background.
            Text liveText = LiveIndicatorComponent.liveTextComponentBuilder(componentContext, (CharSequence) badge.first, size, (graphQLMedia == null || graphQLMedia.getBadgeStyle() == null) ? false : true).ACd();
            Text breakingText;
            // The breaking label needs breaking media, no commercial break and state isVisible;
            // the "breaking_transition" string goes to A1z only when usesStateUpdates is false.
            if (graphQLMedia != null && graphQLMedia.isBreaking() && !isCommercialBreak && isVisible) {
                ComponentBuilderCBuilderShape0_0S0400000 liveTextComponentBuilder = LiveIndicatorComponent.liveTextComponentBuilder(componentContext, componentContext.getString(R.string.facecast_live_breaking_badge_text), size, graphQLMedia.getBadgeStyle() != null);
                liveTextComponentBuilder.A1z(liveConfig.usesStateUpdates() ? null : "breaking_transition");
                breakingText = liveTextComponentBuilder.ACd();
            } else {
                breakingText = null;
            }
            TimerIndicatorComponent timerIndicator;
            // The timer needs a BroadcastInfo and state isActive; its key string and visibility
            // state follow the same usesStateUpdates switch as the row.
            if (broadcastInfo != null && isActive) {
                ComponentBuilderCBuilderShape3_0S0400000 create2 = new ComponentBuilderCBuilderShape3_0S0400000(54);
                ComponentBuilderCBuilderShape3_0S0400000.A0v(create2, componentContext, new TimerIndicatorComponent(componentContext.androidContext));
                ((TimerIndicatorComponent) create2.A03).timer = broadcastInfo;
                create2.A1z(liveConfig.usesStateUpdates() ? null : "timer_transition" + str);
                create2.A1u(liveConfig.usesStateUpdates() ? Constants.TYPE_SECONDARY : Constants.TYPE_PRIMARY);
                create2.A0j(0.0F);
                create2.A0k(0.0F);
                String timerText;
                // A missing or empty timer value falls back to the string "-1".
                if (graphQLMedia == null || TextUtils.isEmpty(graphQLMedia.getTimerValue())) {
                    timerText = "-1";
                } else {
                    timerText = graphQLMedia.getTimerValue();
                }
                ((TimerIndicatorComponent) create2.A03).text = timerText;
                ((BitSet) create2.A00).set(0);
                ((TimerIndicatorComponent) create2.A03).isVisible = true;
                int colorRes;
                // Background colour mirrors the text colour choice: fbui_black_90 with a badge
                // style, app_bar_bg_color otherwise.
                if (graphQLMedia == null || graphQLMedia.getBadgeStyle() == null) {
                    colorRes = R.color.app_bar_bg_color;
                } else {
                    colorRes = R.color.fbui_black_90;
                }
                ((TimerIndicatorComponent) create2.A03).backgroundColor = ((ComponentBuilder) create2).resourceResolver.resolveColorRes(colorRes);
                int textSizeRes = size == PlayerConfig2.EXTRA_SMALL ? R.dimen.fbui_text_size_micro_tiny
                        : R.dimen.abc_text_size_menu_header_material;
                ((TimerIndicatorComponent) create2.A03).textSize = ((ComponentBuilder) create2).resourceResolver.resolveDimenSizeRes(textSizeRes);
                create2.A1o(Edge.HORIZONTAL, size == PlayerConfig2.EXTRA_SMALL ? R.dimen.content_text_line_spacing : R.dimen.bubbleless_comment_ufi_top_padding);
                ((TimerIndicatorComponent) create2.A03).typeface = typeface;
                ComponentBuilder.checkArgs(1, (BitSet) create2.A00, (String[]) create2.A01);
                timerIndicator = (TimerIndicatorComponent) create2.A03;
            } else {
                timerIndicator = null;
            }
            RowBuilder create = Row.create(componentContext);
            // The click handler carries the transition key as params[1], which the tap case hands
            // to toggleTimerVisible; the visible and invisible handlers carry only the context.
            create.clickHandler(ComponentEventDispatcher.createEventHandler(LiveIndicatorComponent.class, componentContext, -1755229903, new Object[]{componentContext, str}));
            create.visibleHandler(ComponentEventDispatcher.createEventHandler(LiveIndicatorComponent.class, componentContext, 1803022739, new Object[]{componentContext}));
            create.invisibleHandler(ComponentEventDispatcher.createEventHandler(LiveIndicatorComponent.class, componentContext, -1932591986, new Object[]{componentContext}));
            create.background((Drawable) badge.second);
            // Without usesStateUpdates the background gets the key "indicator_background" plus the
            // transition key and TYPE_PRIMARY; with it there is no key and TYPE_SECONDARY.
            create.transitionKey(!liveConfig.usesStateUpdates() ? "indicator_background" + str : null);
            create.visibilityState(liveConfig.usesStateUpdates() ? Constants.TYPE_SECONDARY : Constants.TYPE_PRIMARY);
            create.alignItems(Alignment2.CENTER);
            create.flexShrink(0.0F);
            create.flexGrow(0.0F);
            create.paddingRes(Edge.HORIZONTAL, size == PlayerConfig2.EXTRA_SMALL ? R.dimen.content_text_line_spacing : R.dimen.bubbleless_comment_ufi_top_padding);
            create.heightRes(size == PlayerConfig2.EXTRA_SMALL ? R.dimen.audio_message_bubble_padding_horizontal : R.dimen.abc_dialog_padding_material);
            // Children go in order live text, breaking label, timer; the last two are null when
            // their conditions fail.
            create.child(liveText);
            create.child(breakingText);
            create.child(timerIndicator);
            return create.component;
        }
        // Media that is null or not a live broadcast renders nothing.
        return null;
    }

    @Override
    public final void createInitialState(ComponentContext2 componentContext) {
        // Both flags start false; the transition key and pop controller are set once here and then
        // only copied by transferState.
        StateHolder2 stateHolderImpl = new StateHolderImpl();
        StateHolder2 stateHolderImpl2 = new StateHolderImpl();
        StateHolderImpl stateHolderImpl3 = new StateHolderImpl();
        StateHolder2 stateHolderImpl4 = new StateHolderImpl();
        APAProviderShape0S0000000 liveVideoController = (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42182, this.injector);
        LiveConfig liveConfig = (LiveConfig) ServiceLocator2.getService(1, 34095, this.injector);
        stateHolderImpl.set(Boolean.valueOf(false));
        stateHolderImpl2.set(Boolean.valueOf(false));
        // A null sessionId takes the next IdGenerator id as a string, so an id of 42 gives the key
        // "42".
        stateHolderImpl3.set(this.sessionId == null ? String.valueOf(IdGenerator.nextId()) : this.sessionId);
        // The controller context keeps the LiveConfig, the component context and the key's holder;
        // the invisible case sends its state updates through this component context.
        LiveIndicatorContext controllerContext = new LiveIndicatorContext(liveConfig, componentContext, stateHolderImpl3);
        stateHolderImpl4.set(new LiveIndicatorPopController(liveVideoController, controllerContext));
        AdBreakIndicatorComponent adBreakIndicatorComponent = this.state;
        adBreakIndicatorComponent.isVisible = ((Boolean) stateHolderImpl.value).booleanValue();
        adBreakIndicatorComponent.isActive = ((Boolean) stateHolderImpl2.value).booleanValue();
        adBreakIndicatorComponent.transitionKey = (String) stateHolderImpl3.value;
        // The pop controller is kept in the state field named style, where onEvent reads it.
        adBreakIndicatorComponent.style = (LiveIndicatorPopController) stateHolderImpl4.value;
    }

    @Override
    public final void transferState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        // Copies every field from the first container into the second; the tap case relies on this
        // order to fill a fresh container from the clicked component's state.
        AdBreakIndicatorComponent adBreakIndicatorComponent = (AdBreakIndicatorComponent) stateContainer22;
        AdBreakIndicatorComponent adBreakIndicatorComponent2 = (AdBreakIndicatorComponent) stateContainer2;
        adBreakIndicatorComponent.isVisible = adBreakIndicatorComponent2.isVisible;
        adBreakIndicatorComponent.isActive = adBreakIndicatorComponent2.isActive;
        adBreakIndicatorComponent.style = adBreakIndicatorComponent2.style;
        adBreakIndicatorComponent.transitionKey = adBreakIndicatorComponent2.transitionKey;
        adBreakIndicatorComponent.stateContainer = adBreakIndicatorComponent2.stateContainer;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        CancellableRunnable cancellableRunnable;
        switch (componentEvent.id) {
            case -1932591986:
                GraphQLMedia graphQLMedia = ((LiveIndicatorComponent) componentEvent.component).media;
                LiveIndicatorPopController liveIndicatorPopController2 = ((LiveIndicatorComponent) componentEvent.component).state.style;
                // With null media the invisible event changes nothing.
                if (graphQLMedia != null) {
                    // The indicator left the screen: hide both pops and cancel any pending one.
                    ((Handler) ServiceLocator2.getService(0, 8286, liveIndicatorPopController2.injector)).removeCallbacksAndMessages(null);
                    LiveIndicatorContext controllerContext = liveIndicatorPopController2.controllerContext;
                    // updateState needs an attached componentTree, so each of the two false
                    // updates is skipped when it is null.
                    if (controllerContext.componentContext.componentTree != null) {
                        controllerContext.componentContext.updateState(new StateUpdate(Integer.MIN_VALUE, false));
                    }
                    if (controllerContext.componentContext.componentTree != null) {
                        controllerContext.componentContext.updateState(new StateUpdate(-2147483647, false));
                    }
                    // Cancelling nulls delegate under the CancellableRunnable's lock, the same
                    // lock run() takes, so a task still queued on the executor then does nothing.
                    if (liveIndicatorPopController2.pendingTask != null) {
                        cancellableRunnable = liveIndicatorPopController2.pendingTask;
                        synchronized (cancellableRunnable) {
                            cancellableRunnable.delegate = null;
                        }
                        liveIndicatorPopController2.pendingTask = null;
                        return null;
                    }
                }
                break;
            // params hold the context and the transition key captured in render.
            case -1755229903:
                Object[] objArr = componentEvent.params;
                ComponentContext2 componentContext = (ComponentContext2) objArr[0];
                String str2 = (String) objArr[1];
                LiveIndicatorComponent clickedComponent = (LiveIndicatorComponent) componentEvent.component;
                // The clicked component's state is copied into a new container, which is set on
                // the context before isActive is read from it.
                AdBreakIndicatorComponent adBreakIndicatorComponent = new AdBreakIndicatorComponent();
                transferState(clickedComponent.state, adBreakIndicatorComponent);
                componentContext.setStateContainer(adBreakIndicatorComponent);
                LiveConfig liveConfig = (LiveConfig) ServiceLocator2.getService(1, 34095, this.injector);
                // The new timer visibility is the negation of isActive: with usesStateUpdates an
                // async type 0 update carries it, otherwise toggleTimerVisible sends a type 2
                // update with the key; with no attached tree nothing is sent.
                boolean z = adBreakIndicatorComponent.isActive;
                if (!liveConfig.usesStateUpdates()) {
                    LiveIndicatorComponent.toggleTimerVisible(componentContext, str2, !z);
                    return null;
                } else if (componentContext.componentTree != null) {
                    componentContext.updateStateAsync(new StateUpdate(0, !z), "updateState:LiveIndicatorComponent.updateTimerVisible");
                    return null;
                }
                break;
            // Forwards to ComponentEventDispatcher with the context from params[0], as
            // GifRenderComponent does for the same id.
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            case 1803022739:
                GraphQLMedia graphQLMedia2 = ((LiveIndicatorComponent) componentEvent.component).media;
                PlayerOrigin playerOrigin = ((LiveIndicatorComponent) componentEvent.component).broadcastState;
                LiveIndicatorPopController liveIndicatorPopController3 = ((LiveIndicatorComponent) componentEvent.component).state.style;
                // The visible event needs both media and broadcastState; otherwise it falls
                // through and returns null.
                if (graphQLMedia2 != null && playerOrigin != null) {
                    boolean isBreaking = graphQLMedia2.isBreaking();
                    boolean isPremiere = graphQLMedia2.isPremiere();
                    // A pop is scheduled at most once per controller, since nothing in this
                    // component resets scheduled, and not while BusyStateMonitor reports busy; a
                    // stale pending task is cancelled before a new one replaces it.
                    if (!liveIndicatorPopController3.scheduled && !((BusyStateMonitor) ServiceLocator2.getService(3, 8458, liveIndicatorPopController3.injector)).isBusy()) {
                        liveIndicatorPopController3.scheduled = true;
                        if (liveIndicatorPopController3.pendingTask != null) {
                            cancellableRunnable = liveIndicatorPopController3.pendingTask;
                            synchronized (cancellableRunnable) {
                                cancellableRunnable.delegate = null;
                            }
                        }
                        // ShowIndicatorRunnable captures the breaking and premiere flags now, and
                        // the CancellableRunnable wrapper lets the invisible event cancel it
                        // before it runs.
                        liveIndicatorPopController3.pendingTask = new CancellableRunnable(new ShowIndicatorRunnable(liveIndicatorPopController3, playerOrigin, isBreaking, isPremiere));
                        ((ListeningExecutorService) ServiceLocator2.getService(1, 8486, liveIndicatorPopController3.injector)).execute(liveIndicatorPopController3.pendingTask);
                        return null;
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final StateContainer2 getState() {
        return this.state;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        LiveIndicatorComponent liveIndicatorComponent = (LiveIndicatorComponent) super.makeShallowCopy();
        // The copy gets its own empty container so it does not share the mutable state object with
        // this instance.
        liveIndicatorComponent.state = new AdBreakIndicatorComponent();
        return liveIndicatorComponent;
    }

    /**
     * Sends an async type 2 update with the key and new flag; returns without sending when the
     * context has no component tree.
     */
    public static void toggleTimerVisible(ComponentContext2 componentContext, String str, boolean z) {
        if (componentContext.componentTree == null) {
            return;
        }
        componentContext.updateStateAsync(new StateUpdate(2, str, z), "updateState:LiveIndicatorComponent.toggleTimerVisible");
    }

    /**
     * Combines three transitions: with z true, key str animates the second and third properties,
     * str3 the third, and str2 the first and second starting from 0; with z false, str2 animates
     * those two to 0 first and str comes last. Slot 2 holds whichever builder each branch made
     * last.
     */
    public static TransitionSpec createAnimation(boolean z, String str, String str2, String str3) {
        TransitionBuilder[] transitionBuilderArr = new TransitionBuilder[3];
        TransitionBuilder transitionBuilderRes;
        if (z) {
            transitionBuilderRes = TransitionSpec.of(Constants.TYPE_PRIMARY, str);
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_SECOND);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_THIRD);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
            transitionBuilderArr[0] = transitionBuilderRes;
            transitionBuilderRes = TransitionSpec.of(Constants.TYPE_PRIMARY, str3);
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_THIRD);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
            transitionBuilderArr[1] = transitionBuilderRes;
            transitionBuilderRes = TransitionSpec.of(Constants.TYPE_PRIMARY, str2);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_FIRST);
            transitionBuilderRes.setFrom(0.0f);
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_SECOND);
            transitionBuilderRes.setFrom(0.0f);
        } else {
            transitionBuilderRes = TransitionSpec.of(Constants.TYPE_PRIMARY, str2);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_FIRST);
            transitionBuilderRes.setTo(0.0f);
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_SECOND);
            transitionBuilderRes.setTo(0.0f);
            transitionBuilderArr[0] = transitionBuilderRes;
            transitionBuilderRes = TransitionSpec.of(Constants.TYPE_PRIMARY, str3);
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_THIRD);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
            transitionBuilderArr[1] = transitionBuilderRes;
            transitionBuilderRes = TransitionSpec.of(Constants.TYPE_PRIMARY, str);
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_SECOND);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
            transitionBuilderRes.addProperty(AnimationMode.PROPERTY_THIRD);
            transitionBuilderRes.animation = TransitionSpec.DEFAULT_ANIMATION;
        }
        transitionBuilderArr[2] = transitionBuilderRes;
        return TransitionSpec.combine(transitionBuilderArr);
    }

    /**
     * Returns an unbuilt text builder so callers can add more before ACd, as render does with A1z;
     * z picks fbui_black_90 over app_bar_bg_color, and EXTRA_SMALL picks fbui_text_size_micro_tiny
     * and content_text_line_spacing padding.
     */
    public static ComponentBuilderCBuilderShape0_0S0400000 liveTextComponentBuilder(ComponentContext2 componentContext, CharSequence charSequence, PlayerConfig2 playerConfig2, boolean z) {
        int i = R.color.app_bar_bg_color;
        ComponentBuilderCBuilderShape0_0S0400000 newText = Text.newText(componentContext);
        if (z) {
            i = R.color.fbui_black_90;
        }
        newText.ACk(i, 16);
        newText.A0j(0.0F);
        newText.A0k(0.0F);
        newText.AD1(charSequence);
        newText.ACV(charSequence);
        newText.AD4(true, 3);
        newText.ACk(playerConfig2 == PlayerConfig2.EXTRA_SMALL ? R.dimen.fbui_text_size_micro_tiny : R.dimen.abc_text_size_menu_header_material, 19);
        newText.A1o(Edge.HORIZONTAL, playerConfig2 == PlayerConfig2.EXTRA_SMALL ? R.dimen.content_text_line_spacing : R.dimen.bubbleless_comment_ufi_top_padding);
        newText.ACk(1, 20);
        return newText;
    }
}
