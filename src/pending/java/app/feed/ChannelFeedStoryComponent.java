/*
 * Builds the layout for one video channel feed story as a vertical column. The column holds a
 * header, a title, a media block (a special attachment or a video), action rows, and an optional
 * banner, description, meta and bling bar section, with tracker and player components laid over
 * it. onPrepare creates the per-story ChannelContext and player state and stores them in
 * ChannelFeedStoryState. onCreateLayout reads state.channelContext, so it relies on onPrepare
 * having run first. dispatchAction handles the visible, invisible, ad-break and error events whose
 * handler ids are registered during layout.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.BitSet;

/**
 * Props are the component key, the loader host and the diff pair, and per-instance values live in
 * a ChannelFeedStoryState. makeShallowCopy gives each copy a fresh, empty container, and copyState
 * moves the four state fields into it.
 */
public final class ChannelFeedStoryComponent extends Component {

  /**
   * Set from the tree props in onLoadTreeProps, and used in onPrepare as the parent when the state
   * key is built.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey componentKey;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ChannelLoaderHost loaderHost;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public DiffPair diffPair;
  /**
   * Built in the constructor from the context's service locator. Every getService lookup in this
   * class goes through this provider or through the injector of a service fetched from it.
   */
  public ScopedProvider2 injector;
  @com.facebook.litho.annotations.Comparable(type = 14)
  public ChannelFeedStoryState state;

  public ChannelFeedStoryComponent(Context context) {
    super("ChannelFeedStoryComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    injector = new ScopedProvider2(15, serviceLocator);
    state = new ChannelFeedStoryState();
  }

  /**
   * extract metadata info from feedUnit
   *
   * @param loaderHost loader host
   * @param feedUnit attachment props which metadata is extracted from
   * @return extracted metadata info
   */
  public static StoryInfo buildStoryInfo(ChannelLoaderHost loaderHost, StoryHolder feedUnit) {
    // checkNotNull throws NullPointerException when the conversion yields null, so a story info is
    // never built without an attachment.
    StoryHolder attachment = AttachmentConverter.convert(feedUnit);
    Preconditions.checkNotNull(attachment);
    StoryInfo storyInfo;
    String storyId = StoryIdUtil.getStoryId(attachment);
    // A story with no id gets position -1 and skips the lookup in storyIndexMap.
    int position = storyId == null ? -1 : loaderHost.storyIndexMap.indexOf(storyId);
    ChannelMetadata metadata = loaderHost.getMetadata();
    String channelId = null;
    String channelTitle = null;
    String channelSubtitle = null;
    String channelImgUrl = null;
    // When the loader host has no metadata yet, all four channel fields stay null in the
    // StoryInfo.
    if (metadata != null) {
      channelId = metadata.id;
      channelTitle = metadata.getTitle();
      channelSubtitle = metadata.subtitle;
      channelImgUrl = metadata.imageUrl;
    }
    // The media comes from the unconverted argument, so feedUnit.rawValue must be a
    // GraphQLStoryAttachment or the cast throws; onPrepare passes the holder it got from
    // forAttachment, whose raw value it has already cast the same way.
    GraphQLMedia media = ((GraphQLStoryAttachment) feedUnit.rawValue).ADM();
    Preconditions.checkNotNull(media);
    String mediaId = media.AEl();
    storyInfo =
        new StoryInfo(
            mediaId,
            attachment,
            channelId,
            channelTitle,
            channelSubtitle,
            position,
            channelImgUrl);
    return storyInfo;
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    ChannelLoaderHost loaderHost = this.loaderHost;
    DiffPair diffPair = this.diffPair;
    ScopedProvider2 injector = this.injector;
    // Services are fetched by slot and id through this instance's injector; featureToggles is only
    // used later to pick the spacer over the meta row.
    ExperimentStore2 featureToggles =
        (ExperimentStore2) ServiceLocator2.getService(14, 16652, injector);
    VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getService(0, 16885, injector);
    AdBreakHelper adBreakHelper = (AdBreakHelper) ServiceLocator2.getService(1, 16854, injector);
    BlingBarFactory blingBarFactory =
        (BlingBarFactory) ServiceLocator2.getService(3, 41095, injector);
    LassoRecommendationUtils recommendationUtils =
        (LassoRecommendationUtils) ServiceLocator2.getService(6, 41077, injector);
    LassoRecommendationGate recommendationGate =
        (LassoRecommendationGate) ServiceLocator2.getService(7, 41076, injector);
    JsonNodeProvider jsonNodeProvider =
        (JsonNodeProvider) ServiceLocator2.getService(10, 17543, injector);
    PlaylistController playlistController =
        (PlaylistController) ServiceLocator2.getService(11, 16580, injector);
    WorkingRangeHolder workingRangeHolder =
        (WorkingRangeHolder) ServiceLocator2.getService(12, 16501, injector);
    // Filled by onPrepare; it is handed to the video component and read for its attachmentState in
    // the special-attachment branch.
    ChannelContext channelContext = state.channelContext;

    StoryHolder graphQLStoryFeedProps = diffPair.feedUnit;
    // Both conditions must hold: the wrapped unit must be VISIBLE, and the unwrapped story must
    // have a primary media.
    boolean isVisibleWithMedia =
        StoryVisibilityUtil.getStoryVisibility((HideableUnit) graphQLStoryFeedProps.rawValue)
                == StoryVisibility.VISIBLE
            && StoryAttachments.getPrimaryMedia(
                    (GraphQLStory) FeedUnitUnwrapper.unwrap(graphQLStoryFeedProps).rawValue)
                != null;
    // Stays null when the story is hidden, has no media or has no valid story, so the component
    // then returns null instead of a column.
    ColumnComponent unwrap = null;
    if (isVisibleWithMedia && diffPair.hasValidStory()) {
      StoryHolder graphQLStoryFeedPropsUnwrap = FeedUnitUnwrapper.unwrap(graphQLStoryFeedProps);
      StoryHolder graphQLStoryFeedPropsAttachment =
          AttachmentConverter.convertStory((GraphQLStory) graphQLStoryFeedPropsUnwrap.rawValue);
      Preconditions.checkNotNull(graphQLStoryFeedPropsAttachment);
      // The id is read from the wrapped feed props; with no id the index is -1 and the loader
      // host's map is not queried.
      String storyId = StoryIdUtil.getStoryId(graphQLStoryFeedProps);
      int storyIndex;
      if (storyId == null) {
        storyIndex = -1;
      } else {
        storyIndex = loaderHost.storyIndexMap.indexOf(storyId);
      }
      ColumnBuilder builder = ColumnComponent.create(c);
      builder.setBackgroundRes(R.color.channel_feed_background_color);
      builder.setTestKey("channel_feed_story_component");
      builder.setAlignment(2);

      // Each child builder keeps the component under construction in one field and a BitSet of
      // supplied required props in another; every set(i) marks prop i as given. Which field is
      // which differs between builder shapes (A02/A00 here, A00/A03 for the meta, tracker and
      // player builders), so keep to the same pair when adding props.
      ComponentBuilderCBuilderShape4_0S0400000 headerBuilder =
          new ComponentBuilderCBuilderShape4_0S0400000(692);
      ComponentBuilderCBuilderShape4_0S0400000.AB1(
          headerBuilder, c, new ChannelStoryHeaderComponent());
      ((ChannelStoryHeaderComponent) headerBuilder.A02).story = graphQLStoryFeedPropsUnwrap;
      ((BitSet) headerBuilder.A00).set(1);
      ((ChannelStoryHeaderComponent) headerBuilder.A02).loaderHost = loaderHost;
      ((BitSet) headerBuilder.A00).set(0);
      // Children are added top to bottom in the order they appear on screen.
      builder.addChildBuilder(headerBuilder);

      ComponentBuilderCBuilderShape4_0S0400000 titleBuilder =
          new ComponentBuilderCBuilderShape4_0S0400000(672);
      ComponentBuilderCBuilderShape4_0S0400000.AAh(
          titleBuilder, c, new ChannelStoryTitleComponent(c.androidContext));
      ((ChannelStoryTitleComponent) titleBuilder.A02).story = graphQLStoryFeedPropsUnwrap;
      ((BitSet) titleBuilder.A00).set(1);
      ((ChannelStoryTitleComponent) titleBuilder.A02).loaderHost = loaderHost;
      ((BitSet) titleBuilder.A00).set(0);
      builder.addChildBuilder(titleBuilder);

      // Attachments with a special attachment get their own component instead of the video.
      Component mediaComponent;
      // A story whose converted attachment has a special attachment shows that component in place
      // of the video.
      if (ChannelAttachmentUtil.findSpecialAttachment(graphQLStoryFeedPropsAttachment) != null) {
        ComponentBuilderCBuilderShape4_0S0400000 attachmentBuilder =
            new ComponentBuilderCBuilderShape4_0S0400000(675);
        ComponentBuilderCBuilderShape4_0S0400000.AAk(
            attachmentBuilder, c, new ChannelSpecialAttachmentComponent(c.androidContext));
        ((ChannelSpecialAttachmentComponent) attachmentBuilder.A02).attachment =
            graphQLStoryFeedPropsAttachment;
        ((BitSet) attachmentBuilder.A00).set(1);
        ((ChannelSpecialAttachmentComponent) attachmentBuilder.A02).loaderHost = loaderHost;
        ((BitSet) attachmentBuilder.A00).set(0);
        ChannelAttachmentState attachmentState = channelContext.attachmentState;
        ((ChannelSpecialAttachmentComponent) attachmentBuilder.A02).attachmentState =
            attachmentState;
        // Verifies that required bits 0 and 1 (attachment and loader host) are set;
        // attachmentState has no required bit.
        ComponentUtils.checkRequiredProps(
            2, (BitSet) attachmentBuilder.A00, (String[]) attachmentBuilder.A01);
        mediaComponent = (ChannelSpecialAttachmentComponent) attachmentBuilder.A02;
      } else {
        ComponentBuilderCBuilderShape4_0S0400000 videoBuilder =
            new ComponentBuilderCBuilderShape4_0S0400000(680);
        ComponentBuilderCBuilderShape4_0S0400000.AAp(
            videoBuilder, c, new ChannelVideoComponent(c.androidContext));
        videoBuilder.A1y("channel_feed_video_component");
        ((ChannelVideoComponent) videoBuilder.A02).channelContext = channelContext;
        ((BitSet) videoBuilder.A00).set(4);
        ((ChannelVideoComponent) videoBuilder.A02).loaderHost = loaderHost;
        ((BitSet) videoBuilder.A00).set(2);
        ((ChannelVideoComponent) videoBuilder.A02).storyIndex = storyIndex;
        ((BitSet) videoBuilder.A00).set(1);
        ((ChannelVideoComponent) videoBuilder.A02).story = graphQLStoryFeedPropsUnwrap;
        ((BitSet) videoBuilder.A00).set(3);
        // Its id matches the ad-break case in dispatchAction, which queues an async update of the
        // ad break state.
        EventHandler adBreakHandler =
            LifecycleHelper.newEventHandler(
                ChannelFeedStoryComponent.class, c, 1341361466, new Object[] {c});
        ((ChannelVideoComponent) videoBuilder.A02).adBreakHandler = adBreakHandler;
        ((BitSet) videoBuilder.A00).set(0);
        videoBuilder.A15(R.string.video_thumbnail_description);
        // All five required bits, 0 through 4, are set just above; leaving one out fails this
        // check.
        ComponentUtils.checkRequiredProps(
            5, (BitSet) videoBuilder.A00, (String[]) videoBuilder.A01);
        mediaComponent = (ChannelVideoComponent) videoBuilder.A02;
      }
      builder.addChild(mediaComponent);

      ComponentBuilderCBuilderShape4_0S0400000 actionBuilder;
      // When shouldSkipActions is true the builder stays null and null is passed to
      // addChildBuilder in place of a main action row.
      if (videoAdConfig.shouldSkipActions()) {
        actionBuilder = null;
      } else {
        actionBuilder = new ComponentBuilderCBuilderShape4_0S0400000(669);
        ComponentBuilderCBuilderShape4_0S0400000.AAe(
            actionBuilder, c, new ChannelMainActionComponent(c.androidContext));
        ((ChannelMainActionComponent) actionBuilder.A02).loaderHost = loaderHost;
        ((BitSet) actionBuilder.A00).set(0);
        ((ChannelMainActionComponent) actionBuilder.A02).story = graphQLStoryFeedPropsUnwrap;
        ((BitSet) actionBuilder.A00).set(1);
      }
      builder.addChildBuilder(actionBuilder);

      ComponentBuilderCBuilderShape4_0S0400000 actionsBuilder =
          new ComponentBuilderCBuilderShape4_0S0400000(670);
      ComponentBuilderCBuilderShape4_0S0400000.AAf(
          actionsBuilder, c, new ChannelFeedbackActionsComponent(c.androidContext));
      ((ChannelFeedbackActionsComponent) actionsBuilder.A02).loaderHost = loaderHost;
      ((BitSet) actionsBuilder.A00).set(0);
      ((ChannelFeedbackActionsComponent) actionsBuilder.A02).story = graphQLStoryFeedPropsUnwrap;
      ((BitSet) actionsBuilder.A00).set(1);
      builder.addChildBuilder(actionsBuilder);

      // The banner, recommendation, description, meta row, footer and bling bar are all added only
      // when no non-live ad is eligible for the story.
      if (!adBreakHelper.hasNonLiveAdEligible(graphQLStoryFeedPropsUnwrap)) {
        ComponentBuilderCBuilderShape4_0S0400000 bannerBuilder =
            new ComponentBuilderCBuilderShape4_0S0400000(676);
        ComponentBuilderCBuilderShape4_0S0400000.AAl(
            bannerBuilder, c, new ChannelStoryBannerComponent(c.androidContext));
        ((ChannelStoryBannerComponent) bannerBuilder.A02).attachment =
            graphQLStoryFeedPropsAttachment;
        ((BitSet) bannerBuilder.A00).set(1);
        ((ChannelStoryBannerComponent) bannerBuilder.A02).story = graphQLStoryFeedPropsUnwrap;
        ((BitSet) bannerBuilder.A00).set(2);
        ((ChannelStoryBannerComponent) bannerBuilder.A02).loaderHost = loaderHost;
        ((BitSet) bannerBuilder.A00).set(0);
        builder.addChildBuilder(bannerBuilder);

        // The recommendation needs both the gate to be enabled and the story to be recommended;
        // otherwise null is passed for it.
        boolean showRecommendation =
            recommendationGate.isEnabled()
                && recommendationUtils.isRecommended(
                    (GraphQLStory) graphQLStoryFeedPropsUnwrap.rawValue);
        ComponentBuilderCBuilderShape4_0S0400000 recommendationBuilder;
        if (showRecommendation) {
          recommendationBuilder = new ComponentBuilderCBuilderShape4_0S0400000(267);
          // This builder shape keeps its component in A03 rather than A02, which is why the
          // recommendation is read from A03.
          ComponentBuilderCBuilderShape4_0S0400000.A4G(
              recommendationBuilder, c, new LassoRecommendationComponent(c.androidContext));
          LassoRecommendationComponent recommendation =
              (LassoRecommendationComponent) recommendationBuilder.A03;
          recommendation.enabled = true;
          recommendation.story = graphQLStoryFeedPropsUnwrap;
          ((BitSet) recommendationBuilder.A00).set(1);
          ((LassoRecommendationComponent) recommendationBuilder.A03).loaderHost = loaderHost;
          ((BitSet) recommendationBuilder.A00).set(0);
        } else {
          recommendationBuilder = null;
        }
        builder.addChildBuilder(recommendationBuilder);

        ComponentBuilderCBuilderShape4_0S0400000 descriptionBuilder =
            new ComponentBuilderCBuilderShape4_0S0400000(679);
        ComponentBuilderCBuilderShape4_0S0400000.AAo(
            descriptionBuilder, c, new ChannelStoryDescriptionComponent(c.androidContext));
        ((ChannelStoryDescriptionComponent) descriptionBuilder.A02).story =
            graphQLStoryFeedPropsUnwrap;
        ((BitSet) descriptionBuilder.A00).set(1);
        ((ChannelStoryDescriptionComponent) descriptionBuilder.A02).loaderHost = loaderHost;
        ((BitSet) descriptionBuilder.A00).set(0);
        builder.addChildBuilder(descriptionBuilder);

        // Fetched again here because the origin decides between the spacer and the meta row; a
        // null metadata or origin always gives the meta row.
        ChannelMetadata metadata = loaderHost.getMetadata();
        PlayerOrigin metadataOrigin = metadata != null ? metadata.origin : null;
        // Video home channels get an empty spacer of fixed height instead of the meta row.
        Component metaComponent;
        if (metadataOrigin != null
            && metadataOrigin.isSurface(OriginSurface.VIDEO_HOME)
            && featureToggles.mobileConfig.isGatekeeperEnabled(283875864349421L)) {
          // The spacer has a fixed minimum height from the dimension resource, grows to fill free
          // space and never shrinks.
          SpacerBuilder spacerBuilder = SpacerComponent.create(c);
          spacerBuilder.setHeightRes(R.dimen.channel_feed_empty_blingbar_height);
          spacerBuilder.setFlexGrow(1.0F);
          spacerBuilder.setFlexShrink(0.0F);
          metaComponent = spacerBuilder.component;
        } else {
          ComponentBuilderCBuilderShape4_0S0400000 metaBuilder =
              new ComponentBuilderCBuilderShape4_0S0400000(695);
          ComponentBuilderCBuilderShape4_0S0400000.AB4(
              metaBuilder, c, new ChannelStoryMetaComponent(c.androidContext));
          ((ChannelStoryMetaComponent) metaBuilder.A00).story = graphQLStoryFeedPropsUnwrap;
          ((BitSet) metaBuilder.A03).set(1);
          ((ChannelStoryMetaComponent) metaBuilder.A00).loaderHost = loaderHost;
          ((BitSet) metaBuilder.A03).set(0);
          ((ChannelStoryMetaComponent) metaBuilder.A00).themeRes = R.style.Theme_ChannelFeed;
          ComponentUtils.checkRequiredProps(
              2, (BitSet) metaBuilder.A03, (String[]) metaBuilder.A01);
          metaComponent = (ChannelStoryMetaComponent) metaBuilder.A00;
        }
        builder.addChild(metaComponent);

        ComponentBuilderCBuilderShape4_0S0400000 footerBuilder =
            new ComponentBuilderCBuilderShape4_0S0400000(671);
        ComponentBuilderCBuilderShape4_0S0400000.AAg(
            footerBuilder, c, new ChannelStoryFooterComponent(c.androidContext));
        ((ChannelStoryFooterComponent) footerBuilder.A02).loaderHost = loaderHost;
        ((BitSet) footerBuilder.A00).set(0);
        ((ChannelStoryFooterComponent) footerBuilder.A02).story = graphQLStoryFeedPropsUnwrap;
        ((BitSet) footerBuilder.A00).set(1);
        builder.addChildBuilder(footerBuilder);

        // The bling bar is shown only when metadata exists, shouldShowBlingBar agrees and a second
        // AdBreakHelper, fetched through blingBarFactory's injector, reports the story eligible.
        // With null metadata, showBlingBar is false and null is added.
        ChannelMetadata blingMetadata = loaderHost.getMetadata();
        boolean showBlingBar = true;
        if (blingMetadata != null) {
          // Feedback counts as present when the flag is set or feedbackInfo is non-null.
          boolean hasFeedback = blingMetadata.hasFeedback || blingMetadata.feedbackInfo != null;
          if (!adBreakHelper.shouldShowBlingBar(
                  graphQLStoryFeedPropsUnwrap,
                  hasFeedback,
                  blingMetadata.origin,
                  loaderHost.getSessionId())
              || !((AdBreakHelper)
                      ServiceLocator2.getService(0, 16854, blingBarFactory.injector))
                  .isEligible(graphQLStoryFeedPropsUnwrap)) {
            showBlingBar = false;
          }
        } else {
          showBlingBar = false;
        }
        builder.addChild(
            showBlingBar
                ? BlingBarFactory.create(c, graphQLStoryFeedPropsUnwrap, loaderHost)
                : null);
      }

      FeedUnitTrackerComponent trackerComponent;
      // The tracker needs both the gatekeeper and a non-null raw feed unit. Absolute position with
      // every edge at 0 stretches it over the whole column.
      if (workingRangeHolder.mobileConfig.isGatekeeperEnabled(287470751586970L)
          && diffPair.feedUnit.rawValue != null) {
        ComponentBuilderCBuilderShape4_0S0400000 trackerBuilder =
            new ComponentBuilderCBuilderShape4_0S0400000(14);
        ComponentBuilderCBuilderShape4_0S0400000.A0G(
            trackerBuilder, c, new FeedUnitTrackerComponent());
        FeedUnitWrapper feedUnitWrapper =
            new FeedUnitWrapper((FeedUnit) diffPair.feedUnit.rawValue);
        ((FeedUnitTrackerComponent) trackerBuilder.A00).feedUnitWrapper = feedUnitWrapper;
        ((BitSet) trackerBuilder.A03).set(0);
        trackerBuilder.A1t(PositionType.ABSOLUTE);
        trackerBuilder.A1p(Edge.ALL, 0);
        ComponentUtils.checkRequiredProps(
            1, (BitSet) trackerBuilder.A03, (String[]) trackerBuilder.A01);
        trackerComponent = (FeedUnitTrackerComponent) trackerBuilder.A00;
      } else {
        trackerComponent = null;
      }
      builder.addChild(trackerComponent);

      // The player is laid over the full column the same way as the tracker, with absolute
      // position and all edges at 0.
      ComponentBuilderCBuilderShape4_0S0400000 playerBuilder =
          new ComponentBuilderCBuilderShape4_0S0400000(730);
      ComponentBuilderCBuilderShape4_0S0400000.ABd(
          playerBuilder, c, new ChannelVideoPlayerComponent());
      ((ChannelVideoPlayerComponent) playerBuilder.A00).loaderHost = loaderHost;
      ((BitSet) playerBuilder.A03).set(0);
      PlayerOrigin surfaceTag = SurfaceTagResolver.getSurfaceTag(loaderHost);
      ((ChannelVideoPlayerComponent) playerBuilder.A00).origin = surfaceTag;
      ((BitSet) playerBuilder.A03).set(1);
      // The top story id is the first entry of getTopStoryIds, or null when that list is empty.
      // For example, with ids [a, b] it is a. The playback info uses the wrapped feed props and
      // the story index worked out above.
      PlaybackInfo playbackInfo =
          new PlaybackInfo(
              graphQLStoryFeedProps,
              loaderHost.getPlayerOrigin(),
              !loaderHost.getTopStoryIds().isEmpty()
                  ? (String) loaderHost.getTopStoryIds().get(0)
                  : null,
              storyIndex,
              loaderHost.getSessionId(),
              diffPair.isNew,
              playlistController.playlistState);
      ((ChannelVideoPlayerComponent) playerBuilder.A00).playbackInfo = playbackInfo;
      ((BitSet) playerBuilder.A03).set(2);
      playerBuilder.A1t(PositionType.ABSOLUTE);
      playerBuilder.A1p(Edge.ALL, 0);
      builder.addChildBuilder(playerBuilder);
      builder.setFlexShrink(0.0f);

      // Stories with tracking data are wrapped in a column carrying that data.
      if (((GraphQLStory) graphQLStoryFeedPropsUnwrap.rawValue).BFL()) {
        JsonNode jsonNode = jsonNodeProvider.getJsonNode(graphQLStoryFeedPropsUnwrap);
        int position = FeedPositionUtils.getPosition(graphQLStoryFeedPropsUnwrap);
        if (jsonNode != null) {
          ColumnBuilder wrapperBuilder = ColumnComponent.create(c);
          ComponentBuilderCBuilderShape1_0S0400000 trackingBuilder =
              TrackingNodeComponent.create(c);
          trackingBuilder.ADJ(builder, 0);
          trackingBuilder.ADU(jsonNode);
          Integer trackingPosition = position;
          ((TrackingNodeComponent) trackingBuilder.A03).position = trackingPosition;
          wrapperBuilder.addChild(trackingBuilder.ACZ());
          builder = wrapperBuilder;
        }
      }
      // The visible and invisible handler ids match the log-and-prepare and log-exit cases in
      // dispatchAction.
      builder.setVisibleHandler(
          LifecycleHelper.newEventHandler(
              ChannelFeedStoryComponent.class, c, 1103846078, new Object[] {c}));
      builder.setInvisibleHandler(
          LifecycleHelper.newEventHandler(
              ChannelFeedStoryComponent.class, c, 2021741283, new Object[] {c}));
      unwrap = builder.component;
    }
    return unwrap;
  }

  @Override
  public final TreeProps2 onPopulateTreeProps(ComponentContext c, TreeProps2 treeProps) {
    // The incoming props are copied, so the parent's map is not changed; children under this
    // component see a ComponentKey derived from the state key.
    TreeProps2 componentProps = TreeProps2.copy(treeProps);
    componentProps.put(ComponentKey.class, ComponentKeyUtil.derive(state.componentKey, 301));
    return componentProps;
  }

  @Override
  public final void onPrepare(ComponentContext context) {
    // The three holders collect the new state values, which are copied into the state container at
    // the end. holder3 is only set when the gatekeeper below is enabled.
    StateHolder holder1 = new StateHolderImpl();
    StateHolder holder2 = new StateHolderImpl();
    StateHolder holder3 = new StateHolderImpl();

    DiffPair diffPair = this.diffPair;
    ChannelLoaderHost loader = loaderHost;

    ScopedProvider2 injector = this.injector;
    APAProviderShape0S0000000 channelContextProvider =
        (APAProviderShape0S0000000) ServiceLocator2.getService(4, 42463, injector);
    APAProviderShape0S0000000 channelPlayerControllerProvider =
        (APAProviderShape0S0000000) ServiceLocator2.getService(2, 42289, injector);
    GatekeeperHolder gatekeeperHolder =
        (GatekeeperHolder) ServiceLocator2.getService(13, 25431, injector);

    ComponentKey key = componentKey;

    // The unwrapped raw value must be a GraphQLStory. Its primary attachment and that attachment's
    // media must both be non-null, or checkNotNull throws.
    StoryHolder unwrap = FeedUnitUnwrapper.unwrap(diffPair.feedUnit);
    GraphQLStory story = (GraphQLStory) unwrap.rawValue;
    StoryHolder attachment = unwrap.forAttachment(StoryAttachments.getPrimaryAttachment(story));
    Preconditions.checkNotNull(attachment);
    GraphQLMedia media = ((GraphQLStoryAttachment) attachment.rawValue).ADM();
    Preconditions.checkNotNull(media);

    PlayerOrigin origin = loader.getPlayerOrigin();
    // The loader host supplies the channel context for this story through getOrCreate, given a
    // provider, the story holder, the media and the player origin.
    ChannelContext channelContext =
        (ChannelContext)
            loader.getOrCreate(
                new ChannelContextArgs(channelContextProvider, unwrap, media, origin), story);

    // Weak references keep the context from holding the loader host and player holder in memory.
    // When the loader host has no player holder, the existing playerHolderRef is left as it is.
    channelContext.loaderRef = new WeakReference<>(loader);
    ChannelPlayerHolder playerHolder = loader.playerHolder;
    if (playerHolder != null) {
      channelContext.playerContext.playerHolderRef = new WeakReference<>(playerHolder);
    }

    // The gatekeeper decides where the player state lives. When it is on, the state lives in the
    // state container, where the visible event calls prepare on it. When it is off, it is stored
    // on channelContext, and holder3 is left unset for state.channelPlayerController.
    if (((GatekeeperStore2) ServiceLocator2.getService(0, 41690, gatekeeperHolder.injector))
        .isGatekeeperEnabled(286233800676658L)) {
      StoryInfo storyInfo = buildStoryInfo(loader, attachment);
      holder3.setValue(new ChannelPlayerState(channelPlayerControllerProvider, storyInfo));
    } else {
      StoryInfo storyInfo = buildStoryInfo(loader, attachment);
      channelContext.channelPlayerController =
          new ChannelPlayerState(channelPlayerControllerProvider, storyInfo);
    }

    holder1.setValue(channelContext);
    // The state key combines the key received through the tree props with this component's name.
    holder2.setValue(ComponentKey.create(key, "ChannelFeedStoryComponent"));

    ChannelFeedStoryState stateContainer = state;
    stateContainer.channelContext = (ChannelContext) holder1.value;
    stateContainer.componentKey = (ComponentKey) holder2.value;
    stateContainer.channelPlayerController = (ChannelPlayerState) holder3.value;
  }

  /**
   * Moves all four state fields, including the ad break state that onPrepare never sets, into the
   * new container.
   */
  @Override
  public final void copyState(StateContainer from, StateContainer to) {
    ((ChannelFeedStoryState) to).channelContext = ((ChannelFeedStoryState) from).channelContext;
    ((ChannelFeedStoryState) to).componentKey = ((ChannelFeedStoryState) from).componentKey;
    ((ChannelFeedStoryState) to).adBreakState = ((ChannelFeedStoryState) from).adBreakState;
    ((ChannelFeedStoryState) to).channelPlayerController =
        ((ChannelFeedStoryState) from).channelPlayerController;
  }

  @Override
  public final void onLoadTreeProps(TreeProps2 treeProps) {
    // Null tree props leave the current componentKey unchanged.
    if (treeProps == null) {
      return;
    }
    componentKey = (ComponentKey) treeProps.get(ComponentKey.class);
  }

  @Override
  public final Component makeShallowCopy() {
    ChannelFeedStoryComponent copy = (ChannelFeedStoryComponent) super.makeShallowCopy();
    // The copy gets its own state container, so updates to it do not reach the original's state.
    copy.state = new ChannelFeedStoryState();
    return copy;
  }

  @Override
  public final StateContainer getStateContainer() {
    return state;
  }

  @Override
  public final Object dispatchAction(EventHandler eventHandler, Object eventStateContainer) {
    // Three of the ids are the ones registered in onCreateLayout; -1048037474 forwards an error
    // event. Every path returns null.
    switch (eventHandler.id) {
      case -1048037474:
        LifecycleHelper.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) eventStateContainer);
        return null;
      // The diff pair and player state come from the dispatching component, but the logger comes
      // from this instance's injector.
      case 1103846078:
        {
          // Story became visible: log it and prepare the player.
          ChannelFeedStoryComponent component =
              (ChannelFeedStoryComponent) eventHandler.dispatcher;
          DiffPair diffPair = component.diffPair;
          ChannelWorkingRangeLogger logger =
              (ChannelWorkingRangeLogger) ServiceLocator2.getService(8, 42478, injector);
          ChannelPlayerState playerState = component.state.channelPlayerController;
          GraphQLStory story = diffPair.getStory();
          // Logging and tracking run only for a non-null story that StoryChecks does not skip;
          // working-range enter logging also needs logging to be enabled.
          if (story != null && !StoryChecks.shouldSkip(story)) {
            WorkingRangeTracker tracker =
                (WorkingRangeTracker) ServiceLocator2.getService(0, 24645, logger.injector);
            if (((WorkingRangeHolder) ServiceLocator2.getService(1, 16501, tracker.injector))
                    .isLoggingEnabled()
                && story != null) {
              ((StoryEventLogger) ServiceLocator2.getService(0, 24639, tracker.injector))
                  .logEnter("working_range", story, "video_channel_feed");
            }
            ((StoryViewLogger) ServiceLocator2.getService(1, 24894, logger.injector))
                .logView(story, "video_channel_feed", -1);
            ((WorkingRangeTracker) ServiceLocator2.getService(0, 24645, logger.injector))
                .track(story);
          }
          // A player state exists here only when onPrepare took the gatekeeper branch that stored
          // it in state.
          if (playerState != null) {
            playerState.prepare();
            return null;
          }
          break;
        }
      case 1341361466:
        {
          EventDispatcherHost dispatcher = eventHandler.dispatcher;
          ComponentContext context = (ComponentContext) eventHandler.params[0];
          // The update is queued only when the context has a component scope. It has type 0 and
          // carries the state's current adBreakState as its parameter, which applyStateUpdate then
          // stores.
          AdBreakState adBreakState = ((ChannelFeedStoryComponent) dispatcher).state.adBreakState;
          if (context.componentScope != null) {
            context.updateStateAsync(
                new StateUpdate(0, adBreakState),
                "updateState:ChannelFeedStoryComponent.updateAdBreakState");
            return null;
          }
          break;
        }
      // Exit logging needs a non-null, unskipped story and enabled logging; otherwise the event
      // falls through to return null.
      case 2021741283:
        {
          // Story left the visible range: log the exit.
          DiffPair diffPair = ((ChannelFeedStoryComponent) eventHandler.dispatcher).diffPair;
          ChannelWorkingRangeLogger logger =
              (ChannelWorkingRangeLogger) ServiceLocator2.getService(8, 42478, injector);
          GraphQLStory story = diffPair.getStory();
          if (story != null && !StoryChecks.shouldSkip(story)) {
            WorkingRangeTracker tracker =
                (WorkingRangeTracker) ServiceLocator2.getService(0, 24645, logger.injector);
            if (((WorkingRangeHolder) ServiceLocator2.getService(1, 16501, tracker.injector))
                    .isLoggingEnabled()
                && story != null) {
              ((StoryEventLogger) ServiceLocator2.getService(0, 24639, tracker.injector))
                  .logExit("working_range", story, "video_channel_feed");
              return null;
            }
          }
          break;
        }
      default:
        break;
    }
    return null;
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }
}
