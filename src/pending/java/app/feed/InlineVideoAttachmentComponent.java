/*
 * Renders an inline video attachment in a feed story as a configured VideoAttachmentComponent, or
 * as nothing when the attachment is not eligible. Services come from a scoped provider created in
 * the constructor. buildComponent fills the video builder with plugin packs, ad-break plugins and
 * playback settings, then wraps the result in a JSON component when a cached node exists for the
 * resolved attachment. A logging key made in onPrepare is kept in state, copied on state transfer
 * and passed to children, together with the context chain, through populateScopedContext. The
 * visibility handler wired into the video logs overlay poll events.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.util.TriState;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.enums.GraphQLOverlayPollType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.List;

public final class InlineVideoAttachmentComponent extends Component {
  /**
   * Scope through which every service in this component is looked up.
   */
  public ScopedProvider2 componentScope;

  /**
   * Lazily yields the TriState read by the eligibility check.
   */
  public LazyProvider2 mUserTriState;

  @Comparable(type = 13)
  public AutoplayStateManager autoplayManager;

  @Comparable(type = 13)
  public StoryHolder attachmentItem;

  @Comparable(type = 13)
  public RenderListener feedUnit;

  @Comparable(type = 12)
  public ComponentEvent visibilityEvent;

  @Comparable(type = 13)
  public PlaybackInfo2 videoOptions;

  /**
   * Holds the logging key across renders; transferState copies it to the new container.
   */
  @Comparable(type = 14)
  public InlineVideoState state;

  @Comparable(type = 13)
  public LogContext3 componentKey;

  @Comparable(type = 13)
  public ContextChain contextChain;

  public InlineVideoAttachmentComponent(final Context context) {
    super("InlineVideoAttachmentComponent");
    final InjectorContext locator = ServiceLocator2.get(context);
    this.componentScope = new ScopedProvider2(16, locator);
    this.mUserTriState = ProviderFactory.create(16544, locator);
    this.state = new InlineVideoState();
  }

  /**
   * Returns true when the media exists and is playable; otherwise it returns true only if the
   * TriState reads true, with false as the fallback, and tracking is disabled on the attachment.
   */
  public static boolean isAutoplayEligible(final StoryHolder attachmentItem, final LazyProvider2 mUserTriState) {
    if (((GraphQLStoryAttachment)attachmentItem.model).getMedia() == null || !((GraphQLStoryAttachment)attachmentItem.model).getMedia().isPlayable()) {
      if (!((TriState) mUserTriState.get()).asBoolean(false) || ((GraphQLStoryAttachment) attachmentItem.model).isTrackingEnabled()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final Component buildComponent(final ComponentContext2 componentContext) {
    final StoryHolder attachmentItem = this.attachmentItem;
    final RenderListener feedUnit = this.feedUnit;
    final PlaybackInfo2 videoOptions = this.videoOptions;
    final AutoplayStateManager autoplayManager = this.autoplayManager;
    final ComponentEvent visibilityEvent = this.visibilityEvent;
    final LazyProvider2 mUserTriState = this.mUserTriState;
    final ScopedProvider2 componentScope = this.componentScope;
    // All six services are fetched before the eligibility check, so they are obtained even when
    // nothing is rendered.
    final InlineVideoPluginPack inlineVideoPluginPack = (InlineVideoPluginPack)ServiceLocator2.getService(8, 34400, componentScope);
    final ChannelAttributionPlugin channelAttributionPlugin = (ChannelAttributionPlugin)ServiceLocator2.getService(1, 34426, componentScope);
    final OverlayPluginPack overlayPluginPack = (OverlayPluginPack)ServiceLocator2.getService(0, 34427, componentScope);
    final PluginProviderList pluginProviderList = (PluginProviderList)ServiceLocator2.getService(10, 40987, componentScope);
    final AdBreakPluginFactory adBreakPluginFactory = (AdBreakPluginFactory)ServiceLocator2.getService(4, 41136, componentScope);
    final CacheProvider cacheProvider = (CacheProvider)ServiceLocator2.getService(11, 17543, componentScope);
    // Stays null for ineligible attachments, so the component renders nothing.
    Component component = null;
    if (isAutoplayEligible(attachmentItem, mUserTriState)) {
      final ComponentBuilderCBuilderShape4_0S0400000 videoAttachmentBuilder = VideoAttachmentComponent.newBuilder(componentContext);
      videoAttachmentBuilder.ADC(attachmentItem, 0);
      videoAttachmentBuilder.AD5(feedUnit);
      // feedUnit is cast to FeedSourceData here and to AdBreakSection below, so it must implement
      // both.
      final FeedSourceData feedSourceData = (FeedSourceData)feedUnit;
      videoAttachmentBuilder.ADQ(VideoPlaybackStateFactory.createPlaybackState(feedSourceData));
      final AdStoryState adStoryState = feedSourceData.getAdStoryState();
      FeedType4 feedType;
      if (adStoryState != null) {
        feedType = adStoryState.getType();
      }
      else {
        feedType = null;
      }
      PlayerType gaming_WITH_INJECTED_STORY;
      // Only the games injected story feed sets a player type; any other type, or a missing ad
      // story state, leaves it null.
      if (feedType == FeedType4.GAMES_INJECTED_STORY_FEED) {
        gaming_WITH_INJECTED_STORY = PlayerType.GAMING_WITH_INJECTED_STORY;
      }
      else {
        gaming_WITH_INJECTED_STORY = null;
      }
      final VideoAttachmentComponent videoAttachmentComponent = (VideoAttachmentComponent)videoAttachmentBuilder.A00;
      videoAttachmentComponent.playerType = gaming_WITH_INJECTED_STORY;
      videoAttachmentComponent.playbackInfo = videoOptions;
      videoAttachmentComponent.autoplayManager = autoplayManager;
      videoAttachmentComponent.visibilityEvent = visibilityEvent;
      videoAttachmentComponent.muted = false;
      // Routes the video's visibility callbacks to case 1803022739 of handleEvent, with the
      // context as the only parameter.
      videoAttachmentBuilder.A1b(ComponentEventDispatcher.createHandler(InlineVideoAttachmentComponent.class, componentContext, 1803022739, new Object[] { componentContext }));
      final VideoAttachmentComponent handledComponent = (VideoAttachmentComponent)videoAttachmentBuilder.A00;
      handledComponent.startOffset = 0.0f;
      handledComponent.customTitle = null;
      // Inline plugins are passed in the order overlay, inline video, channel attribution.
      final List inlinePlugins = Arrays.asList(new PluginPack[] { overlayPluginPack, inlineVideoPluginPack, channelAttributionPlugin });
      final VideoAttachmentComponent pluginComponent = (VideoAttachmentComponent)videoAttachmentBuilder.A00;
      pluginComponent.inlinePlugins = inlinePlugins;
      pluginComponent.interactive = true;
      final List adPlugins = adBreakPluginFactory.getPluginsWithDescriptor((AdBreakSection)feedUnit);
      ((VideoAttachmentComponent)videoAttachmentBuilder.A00).adPlugins = adPlugins;
      final List pluginList = pluginProviderList.getItems();
      ((VideoAttachmentComponent)videoAttachmentBuilder.A00).pluginList = pluginList;
      final List basePlugins = adBreakPluginFactory.getBasePlugins();
      ((VideoAttachmentComponent)videoAttachmentBuilder.A00).basePlugins = basePlugins;
      component = videoAttachmentBuilder.ACl();
      // The cache is read only when the attachment resolves; a cached JSON node wraps the built
      // video component, and otherwise the video component is returned unchanged.
      final StoryHolder resolveAttachment = AttachmentConverter.resolveAttachment(attachmentItem);
      if (resolveAttachment != null) {
        final JsonNode cachedNode = cacheProvider.getCachedNode(resolveAttachment);
        if (cachedNode != null) {
          final ComponentBuilderCBuilderShape1_0S0400000 create = JsonBuilder.create(componentContext);
          create.ADK(component, 0);
          create.ADU(cachedNode);
          component = create.ACZ();
        }
      }
    }
    return component;
  }

  @Override
  public final StateContainer populateScopedContext(final ComponentContext2 componentContext, final StateContainer stateContainer) {
    final StateContainer copyOf = StateContainer.copyOf(stateContainer);
    // Children get a context chain that extends this component's chain with its name.
    copyOf.put(ContextChain.class, new ContextChain("p", "InlineVideoAttachmentComponent", this.contextChain));
    // Children get the logging key created in onPrepare, taken from state rather than from the
    // prop.
    copyOf.put(LogContext3.class, PropsMapper.map(this.state.componentKey, 13));
    return copyOf;
  }

  @Override
  public final void onPrepare(final ComponentContext2 componentContext) {
    final StateHolder2 stateHolder = new SimpleStateHolder();
    // Each prepare derives a fresh log context from the componentKey prop and the spec name, then
    // keeps it in state.
    stateHolder.set(LogContext3.create(this.componentKey, "InlineVideoAttachmentComponentSpec"));
    this.state.componentKey = (LogContext3)stateHolder.value;
  }

  @Override
  public final void transferState(final StateContainer2 stateContainer, final StateContainer2 stateContainer2) {
    ((InlineVideoState)stateContainer2).componentKey = ((InlineVideoState)stateContainer).componentKey;
  }

  @Override
  public final void restoreStateContext(final StateContainer stateContainer) {
    // A null container leaves both fields as they were.
    if (stateContainer == null) {
      return;
    }
    this.contextChain = (ContextChain)stateContainer.get(ContextChain.class);
    this.componentKey = (LogContext3)stateContainer.get(LogContext3.class);
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.state;
  }

  @Override
  public final Object handleEvent(final ComponentEvent componentEvent, final Object o) {
    switch (componentEvent.id) {
      default: {
        return null;
      }
      case 1803022739: {
        // Logs the visibility of an eligible video with an overlay poll
        final StoryHolder attachmentItem = ((InlineVideoAttachmentComponent)componentEvent.owner).attachmentItem;
        final ScopedProvider2 componentScope = this.componentScope;
        final PollEventLogger pollEventLogger = (PollEventLogger)ServiceLocator2.getService(15, 33871, componentScope);
        final AudioRouteChecker audioRouteChecker = (AudioRouteChecker)ServiceLocator2.getService(14, 33869, componentScope);
        // Nothing is logged unless the attachment is non-null and the resolved attachment passes
        // the route check.
        if (attachmentItem != null && audioRouteChecker.isRouteEligible(AttachmentConverter.resolveAttachment(attachmentItem))) {
          final GraphQLOverlayPollType overlayPollType = AudioRouteChecker.getOverlayPollType((GraphQLStoryAttachment)attachmentItem.model);
          // The overlay poll marker is set for any poll type but VIDEO_CHAINING, while the visible
          // event below is logged whenever the route check passes.
          if (overlayPollType != null && overlayPollType != GraphQLOverlayPollType.VIDEO_CHAINING) {
            pollEventLogger.analytics.markEvent(AnalyticsEvent7.OVERLAY_POLL_EVENT);
          }
          pollEventLogger.logEvent(audioRouteChecker.getRoute(), MutationResult.VIDEO_VISIBLE, null, AttachmentConverter.resolveAttachment(attachmentItem));
        }
        return null;
      }
      case -1048037474: {
        // Forwards the payload to the dispatcher together with the context from params[0].
        ComponentEventDispatcher.dispatch((ComponentContext2)componentEvent.params[0], (ComponentEvent2)o);
        return null;
      }
    }
  }

  @Override
  public final boolean isHoldable() {
    return true;
  }
}
