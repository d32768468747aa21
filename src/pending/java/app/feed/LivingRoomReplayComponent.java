/*
 * Builds the layout for a replay feed unit: a player, an optional non-clickable overlay grouped
 * with it, a visible label and an optional header, all in one outer container. Its props are the
 * public fields, which the caller sets before buildComponent reads them. The player receives a
 * view event that dispatchEvent turns into an impression log and an overlay launch, and a second
 * event id is forwarded to the event dispatcher. Both paths get their services from the injector
 * created in the constructor.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.view.View;

import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class LivingRoomReplayComponent extends LayoutComponent {

    @Comparable(type = 13)
    public NavigationTarget playbackConfig;
    @Comparable(type = 13)
    public RenderListener storyViewModel;
    @Comparable(type = 13)
    public Object storyObject;
    @Comparable(type = 13)
    public StoryHolder feedUnit;
    @Comparable(type = 13)
    public PlaybackInfo2 videoData;
    @Comparable(type = 13)
    public PlayerOrigin mediaLoader;
    @Comparable(type = 13)
    public VideoPluginHolder videoController;
    @Comparable(type = 13)
    public ClickHandler feedStore;
    @Comparable(type = 13)
    public GraphQLMedia media;
    @Comparable(type = 13)
    public InteractionListener sharedState;
    @Comparable(type = 13)
    public String sectionName;
    @Comparable(type = 13)
    public AutoplayStateManager autoplayManager;

    public ScopedProvider2 injector;

    /**
     * Resolves the context's injector and wraps it; buildComponent and dispatchEvent both fetch
     * services through this provider.
     */
    public LivingRoomReplayComponent(Context context) {
        super("LivingRoomReplayFeedUnitComponent");
        InjectorContext instance = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(7, instance);
    }

    @Override
    public final LayoutComponent buildComponent(ComponentContext2 componentContext) {
        // Props are copied into locals once. storyViewModel must implement FeedSourceData,
        // storyObject must implement ModelValue and playbackConfig must be non-null, or the build
        // throws.
        Object inputModel2 = this.storyObject;
        RenderListener storyContext2 = this.storyViewModel;
        PlayerOrigin rootSource2 = this.mediaLoader;
        GraphQLMedia media2 = this.media;
        NavigationTarget secondaryInputModel2 = this.playbackConfig;
        StoryHolder storyWrapper2 = this.feedUnit;
        AutoplayStateManager autoplayManager2 = this.autoplayManager;
        ClickHandler videoPolicy2 = this.feedStore;
        PlaybackInfo2 playerState2 = this.videoData;
        VideoPluginHolder pluginHolder2 = this.videoController;
        InteractionListener interactionState2 = this.sharedState;
        String videoIdOverride2 = this.sectionName;
        ScopedProvider2 scopedProvider0 = this.injector;
        LiveCountService liveCountService3 =
                (LiveCountService) ServiceLocator2.getInstance(3, 26187, scopedProvider0);
        TrackingInfoHolder trackingInfoHolder4 =
                (TrackingInfoHolder) ServiceLocator2.getInstance(2, 41214, scopedProvider0);

        // The outer container does not grow and aligns its children to the start; every later
        // child goes into it.
        ContainerBuilder container = ContainerFactory.create(componentContext);
        container.setFlexGrow(0f);
        container.setAlignItems(Alignment2.FLEX_START);

        // Live count for the media, handed to the player as its feedUnitBinder.
        LiveCountResult live = liveCountService3.forMedia(media2);

        // Player; each required prop marks its bit once set
        ComponentBuilderCBuilderShape4_0S0400000 componentBuilder0 =
                new ComponentBuilderCBuilderShape4_0S0400000(64);
        // Ten required props are marked, bits 0 through 9, each right after its value is set;
        // interactionState alone is optional and sets no bit.
        ComponentBuilderCBuilderShape4_0S0400000.A14(componentBuilder0, componentContext,
                new LivingRoomFeedPlayerComponent(componentContext.androidContext));
        ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).inputModel = inputModel2;
        ((BitSet) componentBuilder0.A00).set(3);

        ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).media = media2;
        ((BitSet) componentBuilder0.A00).set(7);

        componentBuilder0.A0k(0f);
        ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).feedUnitBinder = live;
        ((BitSet) componentBuilder0.A00).set(9);

        LivingRoomFeedPlayerComponent livingRoomFeedPlayerComponent4 =
                (LivingRoomFeedPlayerComponent) componentBuilder0.A03;
        // Bit 1 covers the pair entrySource, cleared to null, and playbackState, taken from the
        // feed type of the storyViewModel's feed source.
        livingRoomFeedPlayerComponent4.entrySource = null;
        livingRoomFeedPlayerComponent4.playbackState =
                ((FeedSourceData) storyContext2).getFeedSource().getFeedType();
        ((BitSet) componentBuilder0.A00).set(1);

        LivingRoomFeedPlayerComponent livingRoomFeedPlayerComponent5 =
                (LivingRoomFeedPlayerComponent) componentBuilder0.A03;
        // Bit 0 covers this whole group, from videoIdOverride to a fresh LivingRoomPlayerOrigin;
        // the root and secondary models both come from playbackConfig.
        livingRoomFeedPlayerComponent5.videoIdOverride = videoIdOverride2;
        livingRoomFeedPlayerComponent5.autoplayManager = autoplayManager2;
        livingRoomFeedPlayerComponent5.storyWrapper = storyWrapper2;
        livingRoomFeedPlayerComponent5.secondaryModel = secondaryInputModel2.secondaryModel;
        livingRoomFeedPlayerComponent5.rootModel = secondaryInputModel2.rootModel;
        livingRoomFeedPlayerComponent5.storyContext = storyContext2;
        livingRoomFeedPlayerComponent5.playerOrigin =
                new LivingRoomPlayerOrigin();

        ((BitSet) componentBuilder0.A00).set(0);

        LivingRoomFeedPlayerComponent livingRoomFeedPlayerComponent7 =
                (LivingRoomFeedPlayerComponent) componentBuilder0.A03;
        livingRoomFeedPlayerComponent7.videoPolicy = videoPolicy2;
        livingRoomFeedPlayerComponent7.playerState = playerState2;
        ((BitSet) componentBuilder0.A00).set(5);

        ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).pluginHolder = pluginHolder2;
        ((BitSet) componentBuilder0.A00).set(8);

        // The event carries the build context as its only param and uses the id that the first
        // branch of dispatchEvent matches; it becomes the player's comparableLoggingSpec.
        ComponentEvent componentEvent23 = ComponentEventDispatcher.createEvent(
                LivingRoomReplayComponent.class, componentContext, -1351902487,
                new Object[] {componentContext});
        ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).comparableLoggingSpec =
                componentEvent23;
        ((BitSet) componentBuilder0.A00).set(4);

        ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).rootSource = rootSource2;
        ((BitSet) componentBuilder0.A00).set(6);

        ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).trackingInfo =
                trackingInfoHolder4;
        ((BitSet) componentBuilder0.A00).set(2);

        // Skipped when null, so the prop is never overwritten with null.
        if (interactionState2 != null) {
            ((LivingRoomFeedPlayerComponent) componentBuilder0.A03).interactionState =
                    interactionState2;
        }

        // Groups the player with its optional overlay as one child of the outer container, ahead
        // of the label and header.
        ContainerBuilder container2 = ContainerFactory.create(componentContext);
        container2.addBuilder(componentBuilder0);

        // The overlay is added only when the model's string at key 17 is non-null. It marks its
        // one required prop in bit 0, gets 100f in both sizing calls, and is set non-clickable and
        // overlay-only.
        if (GSTModelShape.readString((ModelValue) inputModel2, 17) != null) {
            ComponentBuilderCBuilderShape4_0S0400000 componentBuilder1 =
                    new ComponentBuilderCBuilderShape4_0S0400000(63);
            ComponentBuilderCBuilderShape4_0S0400000.A13(componentBuilder1, componentContext,
                    new OverlayComponent2(componentContext.androidContext));
            ((OverlayComponent2) componentBuilder1.A03).inputModel = inputModel2;
            BitSet bitSet0 = (BitSet) componentBuilder1.A00;
            bitSet0.set(0);
            componentBuilder1.A0m(100f);
            componentBuilder1.A10(100f);
            OverlayComponent2 overlayComponent4 =
                    (OverlayComponent2) componentBuilder1.A03;
            overlayComponent4.clickable = false;
            overlayComponent4.overlayOnly = true;
            container2.addChild(componentBuilder1.ACa());
        }
        container.addBuilderChild(container2);

        // The label is always added after the player group, with visible set to true.
        ComponentBuilderCBuilderShape4_0S0200000 componentBuilder2 =
                new ComponentBuilderCBuilderShape4_0S0200000(6);
        ComponentBuilderCBuilderShape4_0S0200000.A06(componentBuilder2, componentContext,
                new OverlayLabelComponent(componentContext.androidContext));
        ((OverlayLabelComponent) componentBuilder2.A01).visible = true;
        container.addBuilderChild(componentBuilder2);

        // showCta becomes true only when the secondary model resolves to media whose isCtaEnabled
        // is true; null media or a disabled CTA both leave it false.
        boolean showCta = false;
        GSTModelShape headerModel =
                GSTModelShape.readModel((ModelValue) inputModel2, 32);
        // The header is built only when the model has a sub-model at key 32; without one, nothing
        // follows the label.
        if (headerModel != null) {
            GraphQLMedia attachment4 =
                    AttachmentConverter.resolveMedia(secondaryInputModel2.secondaryModel);
            if (attachment4 != null) {
                showCta = true;
                if (!attachment4.isCtaEnabled()) {
                    showCta = false;
                }
            }
            ComponentBuilderCBuilderShape4_0S0400000 componentBuilder3 =
                    new ComponentBuilderCBuilderShape4_0S0400000(74);
            ComponentBuilderCBuilderShape4_0S0400000.A1E(componentBuilder3, componentContext,
                    new LivingRoomHeaderComponent());
            String headerText =
                    GSTModelShape.readString((ModelValue) inputModel2, 6);
            ((LivingRoomHeaderComponent) componentBuilder3.A03).headerText = headerText;
            ((BitSet) componentBuilder3.A00).set(0);

            ((LivingRoomHeaderComponent) componentBuilder3.A03).headerModel = headerModel;
            ((BitSet) componentBuilder3.A00).set(1);

            ((LivingRoomHeaderComponent) componentBuilder3.A03).showCta = showCta;

            // Requires the two marked props, text (bit 0) and model (bit 1); showCta is optional
            // and sets no bit, and a null header text still counts as set.
            ComponentUtils2.checkRequiredProps(
                    2, (BitSet) componentBuilder3.A00, (String[]) componentBuilder3.A01);
            container.addChild((LivingRoomHeaderComponent) componentBuilder3.A03);
        }

        // The outer container is wrapped once more through RowComponent.create, and that builder's
        // result is returned.
        ColumnBuilder rowBuilder = RowComponent.create(componentContext);
        rowBuilder.addBuilder(container);
        return rowBuilder.result;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        // Every path returns null, and any id other than the two handled ones is ignored.
        int id = componentEvent.id;
        View view0;
        // For the player's view event, props are read from the component stored in the event
        // rather than from this instance, while services still come from this instance's injector.
        if (id == -1351902487) {
            ViewEvent viewEvent3 = (ViewEvent) obj;
            ComponentInstance component2 = componentEvent.component;
            view0 = viewEvent3.view;
            LivingRoomReplayComponent livingRoomReplayComponent0 =
                    (LivingRoomReplayComponent) component2;
            RenderListener storyContext3 = livingRoomReplayComponent0.storyViewModel;
            Object livingRoomModel = livingRoomReplayComponent0.storyObject;
            StoryHolder storyHolder = livingRoomReplayComponent0.feedUnit;
            PlaybackInfo2 playbackInfo = livingRoomReplayComponent0.videoData;
            NavigationTarget feedProps = livingRoomReplayComponent0.playbackConfig;
            ClickHandler videoPolicy2 = livingRoomReplayComponent0.feedStore;
            PlayerOrigin rootSource2 = livingRoomReplayComponent0.mediaLoader;
            String sectionName2 = livingRoomReplayComponent0.sectionName;
            ScopedProvider2 scopedProvider0 = this.injector;
            ImpressionLogger impressionLogger2 = (ImpressionLogger)
                    ServiceLocator2.getInstance(1, 16980, scopedProvider0);
            OverlayLauncher overlayLauncher3 = (OverlayLauncher)
                    ServiceLocator2.getInstance(4, 33881, scopedProvider0);
            APAProviderShape0S0000000 apaProvider = (APAProviderShape0S0000000)
                    ServiceLocator2.getInstance(0, 42166, scopedProvider0);
            ComponentFactory componentFactory0 = (ComponentFactory)
                    ServiceLocator2.getInstance(5, 33652, scopedProvider0);
            LayoutCache componentLayoutCache0 = (LayoutCache)
                    ServiceLocator2.getInstance(6, 33653, scopedProvider0);
            FeedType4 playbackFeedType = ((FeedSourceData) storyContext3).getFeedSource().getFeedType();
            StoryHolder rootStory = AttachmentConverter.getRootStory(storyHolder);
            // Logs an impression for the model's string at key 17 with the player origin before
            // the overlay is built.
            impressionLogger2.logImpression(
                    GSTModelShape.readString((ModelValue) livingRoomModel, 17),
                    rootSource2.origin, true);
            StoryHolder secondaryStory = AttachmentConverter.getSecondaryStory(storyHolder);
            Context context0 = view0.getContext();
            OverlayBuilder overlayBuilder = new OverlayBuilder();
            overlayBuilder.model = livingRoomModel;
            overlayBuilder.rootModel = feedProps.rootModel;
            overlayBuilder.secondaryModel = feedProps.secondaryModel;
            overlayBuilder.playbackInfo = playbackInfo;
            overlayBuilder.autoplayManager = livingRoomReplayComponent0.autoplayManager;
            overlayBuilder.playerOrigin = rootSource2;
            overlayBuilder.clickHandler = videoPolicy2;
            overlayBuilder.resolvedOrigin = PlayerOriginResolver.resolve(
                    null, rootSource2, playbackFeedType);
            overlayBuilder.tracking = ActionTracker.fromStory(storyHolder);

            // storyKey stays null when there is no secondary story or when it has no feed unit.
            Object feedUnit = null;
            if (secondaryStory != null) {
                feedUnit = secondaryStory.feedUnit;
            }
            String str = null;
            if (feedUnit != null) {
                str = ((FeedUnit) feedUnit).getStoryKey();
            }
            overlayBuilder.storyKey = str;
            overlayBuilder.sectionName = sectionName2;

            // The overlay spec comes from the factory, given the root story and a layout-cache
            // entry looked up by a ClickLogger3 built for the model and by that root story.
            overlayBuilder.overlaySpec =
                    componentFactory0.create(livingRoomModel, rootStory,
                            componentLayoutCache0.lookup(
                                    ClickLogger3.forModel(livingRoomModel, null), rootStory));

            // The built model is wrapped in an OverlayAction with the provider, then an
            // OverlayActionWrapper, then an OverlayCallback, and launched with the context of the
            // view in the event.
            OverlayModel overlayModel = overlayBuilder.build();
            OverlayAction overlayActionWrapper = new OverlayAction(
                    apaProvider, overlayModel);
            OverlayActionWrapper overlayActionWrapper2 = new OverlayActionWrapper(overlayActionWrapper);
            overlayLauncher3.launch(context0, new OverlayCallback(overlayActionWrapper2));

            return null;
        } else if (id != -1048037474) {
            return null;
        } else {
            // params[0] must be the ComponentContext2 stored when the event was created; the
            // payload goes to the dispatcher unchanged.
            Object[] objArr = componentEvent.params;
            ComponentContext2 componentContext0 = (ComponentContext2) objArr[0];
            ComponentEvent2 ev21 = (ComponentEvent2) obj;
            ComponentEventDispatcher.dispatch(componentContext0, ev21);
        }
        return null;
    }
}
