/*
 * Renders a compact row for a feed story: an optional bling bar, an image loaded from the story's
 * URL, and a down-triangle icon. Tapping the image or the icon hands the story and switcher model
 * to a shared VoiceSwitcherController. render reads the props storyProps, switcherModel and
 * padding. initState registers a VoiceSwitcherInitTask with an action dispatcher and seeds the
 * enabled flag in voiceState. Both tappable children carry the same event id, so a tap lands in
 * onEvent, which either restarts the controller's manager or fetches pages through a GraphQL
 * query. State lives in a CommentEnabledState container that makeShallowCopy replaces and
 * transferState carries over.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.api.ufiservices.common.FetchPagesYouCanActParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.FrescoImageComponentBuilder;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public final class VoiceSwitcherComponent extends Component {
    /**
     * Attached to the image request built in render, so image loads from this component carry this
     * tag.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("VoiceSwitcherComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int padding;
    /**
     * Source for every ServiceLocator2 lookup in render, initState and onEvent; it is built from
     * the constructor's Context, so it exists as soon as the component does.
     */
    public ScopedProvider2 serviceHolder;
    /**
     * Supplies the bling bar color through getState() and becomes the image's viewportListener;
     * onEvent also hands it to the controller as its model.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProgressSinkImpl switcherModel;
    /**
     * Its story field must hold a GraphQLStory, because render and the fetch path in onEvent cast
     * it without a check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;
    /**
     * Holds the enabled flag; initState seeds it and transferState copies it into each new
     * container.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CommentEnabledState voiceState = new CommentEnabledState();

    public VoiceSwitcherComponent(Context context) {
        super("VoiceSwitcherComponent");
        this.serviceHolder = new ScopedProvider2(3, ServiceLocator2.get(context));
    }

    @Override
    public final Component render(ComponentContext componentContext) {
        StoryHolder storyHolder = this.storyProps;
        ProgressSinkImpl progressSinkImpl = this.switcherModel;
        int padding = this.padding;
        // Looked up on each render; it turns the story into the URL string that becomes the image
        // source.
        StoryVisibilityGate storyVisibilityGate = (StoryVisibilityGate) ServiceLocator2.getService(2, 34384, this.serviceHolder);
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;
        RowBuilder create = RowComponent.create(componentContext);
        create.setFlexGrow(0.0f);
        create.setAlignSelf(Alignment2.FLEX_START);
        create.setAlignItems(Alignment2.CENTER);
        create.setJustifyContent(JustifyContent.FLEX_END);
        // The bling bar is added only when shouldShowBling accepts the story with these two flags;
        // otherwise the row holds just the image and the icon.
        if (BlingBarComponent.shouldShowBling(storyHolder, true, false)) {
            ComponentBuilderCBuilderShape3_0S0400000 blingBuilder = BlingBarComponent.create(componentContext, R.style.BlingStringStyle);
            blingBuilder.ADF(storyHolder, 3);
            BlingBarComponent blingBarComponent = (BlingBarComponent) blingBuilder.A03;
            blingBarComponent.visible = true;
            // The color follows the switcher model's current state, and one padding value sets
            // both paddings, so a padding of 4 gives 4 horizontally and 4 vertically.
            blingBarComponent.color = progressSinkImpl.getState().getColor();
            blingBarComponent.horizontalPadding = padding;
            blingBarComponent.verticalPadding = padding;
            blingBuilder.A0k(1.0f);
            create.addChild(blingBuilder);
        }
        FrescoImageComponentBuilder createSpecBuilder = FrescoImageComponent.createSpecBuilder(componentContext);
        // Whatever string getStoryUrl returns is parsed as is into the image URI.
        createSpecBuilder.setSourceUri(Uri.parse(storyVisibilityGate.getStoryUrl(graphQLStory)));
        // The switcher model receives this image's viewport callbacks.
        createSpecBuilder.A03.viewportListener = progressSinkImpl;
        createSpecBuilder.setCallerContext(CALLER_CONTEXT);
        createSpecBuilder.A03.fadeEnabled = true;
        createSpecBuilder.setIndexedValue(R.drawable.bling_bar_pressable_rounded_rect, 3);
        createSpecBuilder.A0k(0.0f);
        createSpecBuilder.A1f(Edge.LEFT, 8.0f);
        createSpecBuilder.A1l(Edge.VERTICAL, padding);
        createSpecBuilder.A0l(24.0f);
        createSpecBuilder.A0z(24.0f);
        createSpecBuilder.A15(R.string.inline_page_voice_switcher_description);
        // Click events with this id are handled in onEvent
        createSpecBuilder.ACU(ComponentEventDispatcher.newEventHandler(VoiceSwitcherComponent.class, componentContext, -1351902487, new Object[]{componentContext}));
        create.addChild(createSpecBuilder);
        ComponentBuilderCBuilderShape1_0S0200000 create2 = IconBuilder5.create(componentContext);
        create2.ACb(R.drawable.fb_ic_triangle_down_24, 9);
        create2.ACb(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.PLACEHOLDER_ICON), 2);
        create2.A0k(0.0f);
        create2.A1f(Edge.LEFT, 2.0f);
        create2.A1l(Edge.VERTICAL, padding);
        create2.A0l(24.0f);
        create2.A0z(24.0f);
        create2.A15(R.string.inline_page_voice_switcher_description);
        // Same event id and parameters as the image's handler, so tapping the icon runs the same
        // branch of onEvent as tapping the image.
        create2.ACU(ComponentEventDispatcher.newEventHandler(VoiceSwitcherComponent.class, componentContext, -1351902487, new Object[]{componentContext}));
        create.addChild(create2);
        return create.build();
    }

    @Override
    public final void initState(ComponentContext componentContext) {
        // A fresh holder carries only the initial value; setting it to false makes
        // voiceState.enabled start as false.
        StateHolder stateHolder = new StateHolderImpl();
        StoryHolder storyHolder = this.storyProps;
        ScopedProvider2 serviceProvider = this.serviceHolder;
        VoiceSwitcherController voiceSwitcherController = (VoiceSwitcherController) ServiceLocator2.getService(1, 34377, serviceProvider);
        ActionDispatcher3 actionDispatcher3Impl = (ActionDispatcher3) ServiceLocator2.getService(0, 8229, serviceProvider);
        stateHolder.setValue(false);
        // The init task gets the context through a WeakReference, so registering the task does not
        // keep the ComponentContext from being garbage collected.
        WeakReference weakReference = new WeakReference<>(componentContext);
        actionDispatcher3Impl.register(new VoiceSwitcherInitTask(voiceSwitcherController, storyHolder, weakReference));
        // The value was set just above, so this branch runs and enabled becomes false.
        Object value = stateHolder.value;
        if (value != null) {
            this.voiceState.enabled = (Boolean) value;
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.voiceState;
    }

    @Override
    public final Component makeShallowCopy() {
        VoiceSwitcherComponent voiceSwitcherComponent = (VoiceSwitcherComponent) super.makeShallowCopy();
        // The copy gets its own CommentEnabledState instead of holding the original's container;
        // transferState later moves the flag across.
        voiceSwitcherComponent.voiceState = new CommentEnabledState();
        return voiceSwitcherComponent;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        int i = componentEvent.id;
        // Any id other than the click id returns null. The id -1048037474 is first forwarded to
        // ComponentEventDispatcher with the context stored in the event's params.
        if (i != -1351902487) {
            if (i == -1048037474) {
                ComponentEventDispatcher.dispatchEvent((ComponentContext) componentEvent.params[0], (ComponentEvent2) obj);
            }
            return null;
        }
        // Props come from the component carried by the event, not from this instance, while the
        // controller lookup below still uses this instance's serviceHolder.
        VoiceSwitcherComponent voiceSwitcherComponent = (VoiceSwitcherComponent) componentEvent.component;
        StoryHolder storyHolder = voiceSwitcherComponent.storyProps;
        ProgressSinkImpl progressSinkImpl = voiceSwitcherComponent.switcherModel;
        VoiceSwitcherController voiceSwitcherController = (VoiceSwitcherController) ServiceLocator2.getService(1, 34377, this.serviceHolder);
        // A new progress indicator is created and shown on every tap, before either branch. The
        // controller keeps the story and model for the work started below.
        voiceSwitcherController.progressIndicator = new ProgressIndicator(voiceSwitcherController.appContext, R.string.processing);
        voiceSwitcherController.progressIndicator.show();
        voiceSwitcherController.props = storyHolder;
        voiceSwitcherController.model = progressSinkImpl;
        // A nonzero count from managerProvider runs beginFetch, installs a new ManagerHolder, then
        // runs endFetch. With a zero count and pages already cached for the story, no request is
        // made here.
        if (voiceSwitcherController.managerProvider.getCount() != 0) {
            VoiceSwitcherController.beginFetch(voiceSwitcherController);
            voiceSwitcherController.managerProvider.manager = new ManagerHolder(voiceSwitcherController);
            VoiceSwitcherController.endFetch(voiceSwitcherController);
        } else if (!VoiceSwitcherController.hasCachedPages(storyHolder)) {
            // Reached only when the count is zero and hasCachedPages is false; the feedback id of
            // the story is the only query variable.
            GraphQLFeedback feedback = ((GraphQLStory) storyHolder.story).getFeedback();
            VoiceSwitcherContext voiceSwitcherContext = voiceSwitcherController.switcherContext;
            String feedbackId = feedback.getFeedbackId();
            CallerContext callerContext = CallerContext.UNKNOWN;
            VoiceSwitcherPagesCallback voiceSwitcherPagesCallback = new VoiceSwitcherPagesCallback(voiceSwitcherController);
            RequestFactory requestFactory = voiceSwitcherContext.requestFactory;
            FetchPagesParamsBuilder fetchPagesParamsBuilder = new FetchPagesParamsBuilder();
            fetchPagesParamsBuilder.feedbackId = feedbackId;
            // Throws NullPointerException when the feedback has no id, before any request is
            // built.
            Preconditions.checkNotNull(feedbackId);
            FetchPagesYouCanActParams fetchPagesParams = new FetchPagesYouCanActParams(fetchPagesParamsBuilder);
            ScopedProvider2 serviceProvider = requestFactory.serviceHolder;
            GraphQLService2 graphQLExecutor2 = (GraphQLService2) ServiceLocator2.getService(6, 8771, serviceProvider);
            CommentSourceHolder commentSourceHolder = (CommentSourceHolder) ServiceLocator2.getService(2, 24829, serviceProvider);
            GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(15);
            gQSQStringShape0S0000000.addStringVariable(fetchPagesParams.feedbackId, 49);
            GraphQLRequest2 create = GraphQLRequest2.create(gQSQStringShape0S0000000);
            create.callerContext = callerContext;
            // The request uses interactive priority and a fully cached fetch policy, and its cache
            // key comes from the comment source's tracking codes.
            create.setPriority(RequestPriority.INTERACTIVE);
            create.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
            create.cacheKey = commentSourceHolder.trackingCodes.getCacheKey();
            ListenableFuture listenQuery = GraphQLService2.toListenable(graphQLExecutor2.listenQuery(create));
            // The future runs under the task name fetch_pages_you_can_act, and
            // VoiceSwitcherPagesCallback receives its result together with the controller it was
            // built with.
            voiceSwitcherContext.asyncExecutor.execute("fetch_pages_you_can_act", listenQuery, voiceSwitcherPagesCallback);
        }
        return null;
    }

    /**
     * Moves the enabled flag from the old container to the new one, so the flag survives a
     * container swap.
     */
    @Override
    public final void transferState(StateContainer2 previousState, StateContainer2 nextState) {
        ((CommentEnabledState) nextState).enabled = ((CommentEnabledState) previousState).enabled;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
