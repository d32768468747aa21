/*
 * Renders a feed-story footer button whose text is the see_more_posts_from string filled with the
 * name of the story's first actor, and logs a funnel for it. render builds the button and attaches
 * three events, for appear, disappear and click, and each one is routed back into handleAction by
 * its event id. bindState stores a hash of the story id in SeeMorePostsFooterState. Every
 * analytics call in handleAction reads that stored hash as its funnel instance id. isSeeFirstActor
 * sets the button's see-first flag and also picks the entry point type that is logged.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class SeeMorePostsFooterComponent extends Component {
  /**
   * Story that drives rendering and logging through its first actor, its id, its dedupe key and
   * its extra tree; each use casts story to GraphQLStory.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder storyProps;
  /**
   * render and the event handlers resolve SeeFirstState, FooterAnalyticsHelper, IntentFactory and
   * AppStateManager from this injector by index.
   */
  public ScopedProvider2 injector;
  /**
   * Per-component state that getState exposes; copyState carries its feedUnitHash over to another
   * container.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public SeeMorePostsFooterState state;

  @Override
  public final StateContainer2 getState() {
    return this.state;
  }

  @Override
  public final boolean isPureRender() {
    return true;
  }

  public SeeMorePostsFooterComponent(Context context) {
    super("SeeMorePostsFooterComponent");
    this.injector = new ScopedProvider2(4, ServiceLocator2.get(context));
    this.state = new SeeMorePostsFooterState();
  }

  /**
   * Returns true only when the listeners report a FEED list type and boolean field 323 is set on
   * the story's extra tree. A null at any step yields false: the listeners, the feed type holder,
   * the story or the extra tree. storyProps itself is read only after the feed check passes, so a
   * null holder is tolerated outside feeds.
   */
  public static boolean shouldShowFooter(StoryHolder storyProps, VideoPlayerEventListeners playerEventListeners) {
    boolean showFooter = false;
    boolean isFeed = false;
    if (playerEventListeners != null) {
      AdStoryState feedTypeHolder = playerEventListeners.getFeedListType();
      isFeed = feedTypeHolder != null && feedTypeHolder.getFeedType() == FeedType4.FEED;
    }
    if (isFeed) {
      if (storyProps.story != null && (((GraphQLStory) storyProps.story).getExtraTree() != null && ((GraphQLStory) storyProps.story).getExtraTree().getBooleanValue(323))) {
        showFooter = true;
      }
    }
    return showFooter;
  }

  /**
   * True only for a non-null actor that has the checked field value, is IS_SUBSCRIBED and has
   * secondary status SEE_FIRST, and only while the GatekeeperStore flag cached on seeFirstState is
   * on. A null actor returns false, and the appear handler passes one for a story without actors.
   */
  public static boolean isSeeFirstActor(GraphQLActor actor, SeeFirstState seeFirstState) {
    if (actor == null || !actor.hasFieldValue(315759889, 258)) {
      return false;
    }
    if (actor.getSubscribeStatus() != GraphQLSubscribeStatus.IS_SUBSCRIBED || actor.getSecondarySubscribeStatus() != GraphQLSecondarySubscribeStatus.SEE_FIRST) {
      return false;
    }
    // The config flag is read once and cached on the state object.
    if (seeFirstState.enabled == null) {
      // Once the flag is set, every later call with this SeeFirstState instance unboxes the cached
      // Boolean, so a later flag change is not seen through it.
      seeFirstState.enabled = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, seeFirstState.injector)).getBoolean(283815733955235L);
    }
    return seeFirstState.enabled;
  }

  @Override
  public final Component render(ComponentContext2 componentContext2) {
    StoryHolder storyProps = this.storyProps;
    SeeFirstState seeFirstState = (SeeFirstState) ServiceLocator2.getInstance(2, 41277, this.injector);
    // Takes the first actor with no size check, so render expects a story with at least one actor;
    // on an empty list get(0) throws.
    GraphQLActor graphQLActor = (GraphQLActor) ((GraphQLStory) storyProps.story).getActors().get(0);

    String actorAlias = ActorImageUtil.getActorName(graphQLActor);
    // A null actor name, or below it a null resolved text, fails with NullPointerException before
    // any component is built.
    Preconditions.checkNotNull(actorAlias);

    boolean isSeeFirstActor = isSeeFirstActor(graphQLActor, seeFirstState);

    ButtonContainer buttonContainer = ButtonFactory.create(componentContext2);

    // The BitSet at A03 records which props are set: bit 1 marks text and bit 0 marks isSeeFirst.
    // checkRequiredProps is later given that bitset with a count of 2.
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(216);
    ComponentBuilderCBuilderShape4_0S0400000.A3U(builder, componentContext2, new SeeMorePostsProps(componentContext2.context));
    // Formats the see_more_posts_from string with the actor name as its only argument.
    String propertyValue = componentContext2.resourceResolver.resolveString(R.string.see_more_posts_from, actorAlias);
    Preconditions.checkNotNull(propertyValue);

    ((SeeMorePostsProps)builder.A00).text = propertyValue;
    ((BitSet) builder.A03).set(1);
    ((SeeMorePostsProps)builder.A00).isSeeFirst = isSeeFirstActor;
    ((BitSet) builder.A03).set(0);

    // Event 1803022739 goes to the handleAction branch that starts the funnel and logs
    // entry_point_appears; it carries only the context.
    ComponentEvent event1 = EventHandlerFactory.create(SeeMorePostsFooterComponent.class, componentContext2, 1803022739, new Object[]{componentContext2});
    builder.A1b(event1);

    // Event -1932591986 goes to the branch that logs entry_point_disappears under the same funnel
    // instance id.
    ComponentEvent event2 = EventHandlerFactory.create(SeeMorePostsFooterComponent.class, componentContext2, -1932591986, new Object[]{componentContext2});
    builder.A1W(event2);

    ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
    ButtonContainer button = buttonContainer.setContent((SeeMorePostsProps) builder.A00);

    String actorId = graphQLActor.getActorId();
    Preconditions.checkNotNull(actorId);

    // The click event carries the actor id as its second param, so the tap branch reads it from
    // params[1] and does not read the story's actors again.
    ComponentEvent event3 = EventHandlerFactory.create(SeeMorePostsFooterComponent.class, componentContext2, -1351902487, new Object[]{componentContext2, actorId});
    ButtonContainer actorClick = button.setClickHandler(event3);
    ButtonContainer actorClickWithBackground = actorClick.setSecondaryAction(null);

    // Wraps the button in a light-mode rectangular background before building it.
    ShapeBuilder2 shapeBuilder = Background.create(componentContext2).setShape(ShapeType2.RECTANGLE);
    shapeBuilder.setColorMode(ColorMode.LIGHT_MODE);
    EnabledComponent buttonWithBackground = (EnabledComponent)actorClickWithBackground.setBackground(shapeBuilder);

    Component result = buttonWithBackground.build();
    return result;
  }

  // Seeds the funnel instance id from the hash of the story id.
  @Override
  public final void bindState(ComponentContext2 componentContext2) {
    Object value;
    StateHolder2 stateHolder2 = new StateHolderImpl();
    StoryHolder storyProps = this.storyProps;
    // Example: a story id of "abc" has hashCode 96354, and that value becomes feedUnitHash and so
    // the funnel instance id for every event.
    if (((GraphQLStory) storyProps.story).getStoryId() != null) {
      stateHolder2.set(((GraphQLStory) storyProps.story).getStoryId().hashCode());
    }

    value = stateHolder2.value;
    // feedUnitHash is assigned only when the holder ends up with a value, so a story without an id
    // leaves it as it was.
    if (value != null) {
      this.state.feedUnitHash = (Integer) value;
    }
  }

  @Override
  public final void copyState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
    SeeMorePostsFooterState seeMorePostsFooterState = (SeeMorePostsFooterState) stateContainer2;
    ((SeeMorePostsFooterState) stateContainer22).feedUnitHash = seeMorePostsFooterState.feedUnitHash;
  }

  @Override
  public final Object handleAction(ComponentEvent componentEvent, Object result) {
    StoryHolder storyProps;
    switch (componentEvent.eventId) {
      case -1932591986:
        SeeMorePostsFooterComponent seeMorePostsFooterComponent = (SeeMorePostsFooterComponent) componentEvent.target;
        FooterAnalyticsHelper footerAnalyticsHelper = (FooterAnalyticsHelper) ServiceLocator2.getInstance(1, 41383, this.injector);
        // Expects bindState to have stored feedUnitHash. intValue then widens to long and keeps
        // the sign, so a hash of -7 logs instance id -7.
        long instanceId = seeMorePostsFooterComponent.state.feedUnitHash.intValue();
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, footerAnalyticsHelper.injector)).logAction(AnalyticsEvent7.SEE_MORE_POSTS_FOOTER, instanceId, "entry_point_disappears");

        break;
      case -1351902487:
        ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
        String actorId = (String) componentEvent.params[1];
        SeeMorePostsFooterComponent seeMorePostsFooterComponent2 = (SeeMorePostsFooterComponent) componentEvent.target;
        storyProps = seeMorePostsFooterComponent2.storyProps;
        ScopedProvider2 tapInjector = this.injector;
        IntentFactory intentFactory = (IntentFactory) ServiceLocator2.getInstance(3, 41987, tapInjector);
        FooterAnalyticsHelper tapAnalyticsHelper = (FooterAnalyticsHelper) ServiceLocator2.getInstance(1, 41383, tapInjector);
        // The boxed hash is kept for the intent extra, while its long form is used for logging.
        Number funnelInstanceId = seeMorePostsFooterComponent2.state.feedUnitHash;
        long intValue = funnelInstanceId.intValue();
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, tapAnalyticsHelper.injector)).logAction(AnalyticsEvent7.SEE_MORE_POSTS_FOOTER, intValue, "taps_entry_point");

        StringBuilder url = new StringBuilder();
        // The story id is appended as it is; StringBuilder writes "null" when the id is null.
        url.append("fbinternal://top_friends_feed/?story_id=");
        url.append(((GraphQLStory) storyProps.story).getStoryId());

        Intent intent = intentFactory.getIntentForUri(componentContext2.context, url.toString());
        // The extras carry the actor id from the click event and the story's dedupe key.
        // funnel_instance_id goes in as the boxed Integer, not as the long used for logging.
        intent.putExtra("title_bar_is_present", false);
        intent.putExtra("actor_id", actorId);
        intent.putExtra("tracking_key", ((GraphQLStory) storyProps.story).getDedupeKey());
        intent.putExtra("funnel_instance_id", funnelInstanceId);

        IntentLauncher.launch(intent, componentContext2.context);

        break;
      case 1803022739:
        SeeMorePostsFooterComponent seeMorePostsFooterComponent3 = (SeeMorePostsFooterComponent) componentEvent.target;
        storyProps = seeMorePostsFooterComponent3.storyProps;
        ScopedProvider2 appearInjector = this.injector;
        AppStateManager appStateManager = (AppStateManager) ServiceLocator2.getInstance(0, 8201, appearInjector);
        SeeFirstState seeFirstState = (SeeFirstState) ServiceLocator2.getInstance(2, 41277, appearInjector);
        FooterAnalyticsHelper appearAnalyticsHelper = (FooterAnalyticsHelper) ServiceLocator2.getInstance(1, 41383, appearInjector);
        Number appearInstanceId = seeMorePostsFooterComponent3.state.feedUnitHash;

        String storyId = ((GraphQLStory) storyProps.story).getStoryId();
        ImmutableList actors = ((GraphQLStory) storyProps.story).getActors();
        String firstActorId = null;
        String str = null;
        GraphQLActor actor = null;
        // Unlike render, this branch tolerates a null or empty actor list and then leaves the
        // actor id, type and actor null.
        if (actors != null && !actors.isEmpty()) {
          GraphQLActor firstActor = (GraphQLActor) actors.get(0);
          firstActorId = firstActor.getActorId();
          String actorType = firstActor.getTypeName();
          if (actorType != null) {
            // The actor type is lower-cased when present; for example User becomes user.
            actorType = actorType.toLowerCase();
          }
          str = actorType;
          actor = firstActor;
        }
        // A null actor makes isSeeFirstActor return false, so a story without actors logs
        // single_friend_footer.
        String entryPointType = isSeeFirstActor(actor, seeFirstState) ? "single_favorite_footer" : "single_friend_footer";
        String sessionId = appStateManager.sessionId;
        long intValue2 = appearInstanceId.intValue();

        // These params are attached to the funnel right after it is started for this instance id,
        // then passed again with the entry_point_appears action.
        AnalyticsParams analyticsParams = AnalyticsParams.create();
        analyticsParams.put("storyID", storyId);
        analyticsParams.put("actorID", firstActorId);
        analyticsParams.put("actorType", str);
        analyticsParams.put("entryPointType", entryPointType);
        analyticsParams.put("appSessionID", sessionId);

        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, appearAnalyticsHelper.injector)).startFunnel(AnalyticsEvent7.SEE_MORE_POSTS_FOOTER, intValue2);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, appearAnalyticsHelper.injector)).addParams(AnalyticsEvent7.SEE_MORE_POSTS_FOOTER, intValue2, analyticsParams);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, appearAnalyticsHelper.injector)).logActionWithParams(AnalyticsEvent7.SEE_MORE_POSTS_FOOTER, intValue2, "entry_point_appears", null, analyticsParams);

        break;
      case -1048037474:
        // Event -1048037474 forwards the incoming result event to the context held in params[0].
        EventHandlerFactory.dispatchEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) result);
        break;
    }
    return null;
  }
}
