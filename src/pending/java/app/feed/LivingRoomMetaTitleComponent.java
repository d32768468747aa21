/*
 * Builds a Litho card for a video with a title line and a subtitle line, choosing each text from
 * the video, story and queue models with string fallbacks. The queue count lives in
 * LivingRoomMetaTitleState: createInitialState seeds it and stores a QueueCountUpdater, and
 * transferState carries both to the next state. When the card becomes visible, dispatchOnEvent
 * registers that updater with the queue count subscriber and subscribes to the video's queue count
 * topic. When it becomes invisible, it unsubscribes and drops the subscriber's entries for that
 * video.
 */
package app.feed;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.facebook.graphql.query.GQSQString;
import com.facebook.graphservice.modelutil.GSTItemModel;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.ExecutorService;

/**
 * Shows a meta title component.
 */
public final class LivingRoomMetaTitleComponent extends BaseComponent {

  public static final DataSourceRef DEFAULT_STYLE = DataSourceRef.DEFAULT;

  @Comparable(type = 3)
  public boolean showLiveBadge;

  @Comparable(type = 12)
  public ComponentEvent clickHandler;

  @Comparable(type = 13)
  public GSTModel storyModel;

  /**
   * Supplies the container style and the title and subtitle color attributes that render uses.
   */
  @Comparable(type = 13)
  public DataSourceRef textStyle = DEFAULT_STYLE;

  @Comparable(type = 13)
  public Object videoModel;

  /**
   * Scope through which dispatchOnEvent looks up the queue count subscriber.
   */
  public ScopedProvider2 injectorProvider;

  @Comparable(type = 14)
  public LivingRoomMetaTitleState stateContainer;

  @Comparable(type = 13)
  public Object extraModel;

  @Comparable(type = 13)
  public Object queueModel;

  public LivingRoomMetaTitleComponent(Context context) {
    super("LivingRoomMetaTitleComponent");
    InjectorContext it = ServiceLocator2.get(context);
    injectorProvider = new ScopedProvider2(1, it);
    stateContainer = new LivingRoomMetaTitleState();
  }

  /**
   * Wraps the whole text in one foreground color span resolved from the theme attribute. A zero
   * attribute or null text comes back unchanged, so an unset color leaves the text plain.
   */
  public static CharSequence applyColorSpan(
      ComponentContext2 pk, int colorAttr, CharSequence charSequence) {
    if (colorAttr != 0 && charSequence != null) {
      SpannableString colorSpannable = new SpannableString(charSequence);
      colorSpannable.setSpan(
          new ForegroundColorSpan(pk.resourceResolver.resolveColorAttr(colorAttr)),
          0,
          charSequence.length(),
          0);

      return colorSpannable;
    }
    return charSequence;
  }

  @Override
  public BaseComponent render(ComponentContext2 pk) {
    // Read once here and used only when the subtitle falls back to the queue count.
    int queueCount = stateContainer.queueCount;

    // Without a video model or its string 17, nothing is rendered; dispatchOnEvent uses that same
    // string as the video id.
    if (videoModel != null &&
        GSTModel.getStringValue((TreeNode) videoModel, 17) != null) {
      CharSequence title;
      // Set when the author branch has already colored the title, so the later color pass doesn't
      // wrap it a second time.
      boolean isTitleColored = false;

      ComponentBuilderCBuilderShape4_0S0400000 rootBuilder =
          VisibilityAwareComponent.create(pk);
      rootBuilder.A0k(0.0F);
      rootBuilder.A0j(1.0F);

      ColumnBuilder infoBuilder = ColumnFactory.newColumnBuilder(pk);
      infoBuilder.A0k(0.0F);
      infoBuilder.A0j(1.0F);
      infoBuilder.clickHandler(clickHandler);
      infoBuilder.alignItems(Alignment2.FLEX_START);
      infoBuilder.justifyContent(Alignment2.FLEX_START);
      infoBuilder.A1g(Edge.VERTICAL, 12.0F);
      infoBuilder.applyStyle(textStyle.containerStyle);

      // Item 1 of the story model feeds the author lookup; with no story model this is null.
      GSTItemModel storyAuthor = storyModel == null ?
          null :
          storyModel.getItemModel(1);

      // Name lookup order is the media name, then string 461 of model 2. It reads from the story
      // item when there is one, and otherwise from queueModel with its fallback model. Empty
      // strings count as missing, so the result is either non-empty or null, and a story item is
      // never backed up by queueModel.
      String authorName;
      if (storyAuthor != null) {
        if (storyAuthor.getMedia() != null &&
            !TextUtils.isEmpty(storyAuthor.getMedia().getName())) {
          authorName = storyAuthor.getMedia().getName();
        } else if (storyAuthor.getModel(2) != null &&
            !TextUtils.isEmpty(storyAuthor.getModel(2).getString(461))) {
          authorName = storyAuthor.getModel(2).getString(461);
        } else {
          authorName = null;
        }
      } else if (queueModel != null) {
        if (((GSTItemModel) queueModel).getMedia() != null &&
            !TextUtils.isEmpty(
                ((GSTItemModel) queueModel).getMedia().getName())) {
          authorName = ((GSTItemModel) queueModel).getMedia().getName();
        } else if (GSTItemModel.getFallbackModel((TreeNode) queueModel) != null &&
            !TextUtils.isEmpty(GSTItemModel.getFallbackModel(
                (TreeNode) queueModel).getString(461))) {
          authorName = GSTItemModel.getFallbackModel((TreeNode) queueModel).getString(461);
        } else {
          authorName = null;
        }
      } else {
        authorName = null;
      }

      // Title order is string 6 when boolean 13 is set and string 6 is non-empty, then the colored
      // author name, then the formatted fallback from model 10. With neither queueModel nor a
      // story item, the no-video string is shown.
      if (queueModel != null || storyAuthor != null) {
        boolean isLive = GSTModel.getBooleanValue((TreeNode) videoModel, 13) &&
            !TextUtils.isEmpty(
                GSTModel.getStringValue((TreeNode) videoModel, 6));
        if (isLive) {
          title = GSTModel.getStringValue((TreeNode) videoModel, 6);
        } else if (!TextUtils.isEmpty(authorName)) {
          title = applyColorSpan(pk, textStyle.titleColorAttr, authorName);

          if (showLiveBadge) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The badge, in the negative usage color, comes first, then a spaced middle dot, then
            // the colored name; each part keeps its own span.
            builder.append(applyColorSpan(
                              pk, R.attr.fds_usage_negative,
                              pk.getString(R.string.facecast_live_badge_text)))
                .append(" \u00B7 ")
                .append(title);
            title = builder;
          }
          isTitleColored = true;
        } else {
          GSTModel notAbleAuthor =
              GSTModel.getModelValue((TreeNode) videoModel, 10);
          // When model 10 is missing, null is passed to the formatter.
          title = TitleFormatter.format(pk.androidContext,
              notAbleAuthor != null ? notAbleAuthor.getString(283) : null);
        }
      } else {
        title = pk.getString(R.string.no_video);
      }

      // Colors every title except the author one, which already carries its span.
      if (!isTitleColored) {
        title = applyColorSpan(pk, textStyle.titleColorAttr, title);
      }

      ComponentBuilderCBuilderShape1_0S0400000 titleBuilder =
          TextBuilderFactory.newTextBuilder(pk);
      titleBuilder.AD4(2, 22);
      titleBuilder.AD9(TextUtils.TruncateAt.END);
      titleBuilder.AD4(142, 45);
      titleBuilder.ADX(title, 5);
      titleBuilder.A1g(Edge.HORIZONTAL, 12.0F);
      infoBuilder.child(titleBuilder.ACn());

      CharSequence description;

      // Subtitle order when not live: a story item's string 37 comes first. Next, a queueModel
      // with a non-empty media name gives string 37 of field 3 or 4, and a missing string in
      // either case gives the no-author text. Otherwise, including the live case, the subtitle is
      // a positive queue count or the null-state text.
      if (queueModel != null || storyAuthor != null) {
        boolean isLive = GSTModel.getBooleanValue((TreeNode) videoModel, 13) &&
            !TextUtils.isEmpty(
                GSTModel.getStringValue((TreeNode) videoModel, 6));
        // queueModel is cast in the next branch only when there is no story item, and the outer
        // check then guarantees it is non-null.
        if (!isLive && storyAuthor != null) {
          GSTModel author = (GSTModel) storyAuthor
              .getTree(106164915, GSTModel.class, 1039636890);
          if (author != null &&
              GSTModel.getStringValue(author, 37) != null) {
            description = GSTModel.getStringValue(author, 37);
          } else {
            description = pk.getString(R.string.no_author);
          }
        } else if (!isLive &&
            ((GSTItemModel) queueModel).getMedia() != null &&
            !TextUtils.isEmpty(
                ((GSTItemModel) queueModel).getMedia().getName())) {
          int item;
          // Field 3 is read for the type checked here, and field 4 for every other type.
          if (GSTItemModel.isType(queueModel, -415025862)) {
            item = 3;
          } else {
            GSTItemModel.isType(queueModel, 447559301);
            item = 4;
          }
          Object queueItem = ((GSTItemModel) queueModel).getField(item);
          // A null field or a null string 37 gives the no-author text.
          if (queueItem != null &&
              GSTModel.getStringValue((TreeNode) queueItem, 37) != null) {
            description = GSTModel.getStringValue((TreeNode) queueItem, 37);
          } else {
            description = pk.getString(R.string.no_author);
          }
        } else if (queueCount > 0) {
          // Example: a count of 3 picks the plural form for 3 and formats 3 into it; zero or less
          // falls to the null-state subtitle.
          description = pk.getResources().getQuantityString(
              R.plurals.living_room_queued_videos,
              queueCount, queueCount);
        } else {
          description = pk.getString(R.string.feed_unit_null_state_subtitle);
        }
      } else {
        description = pk.getString(R.string.feed_unit_null_state_subtitle);
      }

      ComponentBuilderCBuilderShape1_0S0400000 descriptionBuilder =
          TextBuilderFactory.newTextBuilder(pk);
      descriptionBuilder.AD4(198, 45);
      descriptionBuilder.ADX(applyColorSpan(pk, textStyle.subtitleColorAttr, description), 5);
      descriptionBuilder.A1g(Edge.HORIZONTAL, 12.0F);
      descriptionBuilder.A1f(Edge.TOP, 4.0F);
      infoBuilder.child(descriptionBuilder.ACn());

      rootBuilder.ADN(infoBuilder.component);

      // Both handlers carry the context as their only parameter and come back through
      // dispatchOnEvent under these ids, which start and stop the queue count subscription.
      ComponentEvent visibleHandler = EventHandlers.newEventHandler(
          LivingRoomMetaTitleComponent.class, pk, 674185997, new Object[]{pk});
      ((VisibilityAwareComponent) rootBuilder.A03).visibleHandler = visibleHandler;
      ComponentEvent invisibleHandler = EventHandlers.newEventHandler(
          LivingRoomMetaTitleComponent.class, pk, 1985406718, new Object[]{pk});
      ((VisibilityAwareComponent) rootBuilder.A03).invisibleHandler = invisibleHandler;

      return rootBuilder.ACb();
    } else {
      return null;
    }
  }

  @Override
  public void createInitialState(ComponentContext2 pk) {
    StateHolder2 holder = new StateHolderImpl();
    StateHolder2 updater = new StateHolderImpl();
    Object videomodelAgain = videoModel;
    boolean hasQueueModel = GSTModel.getModelValue((TreeNode) videomodelAgain, 30) != null;
    holder.set(hasQueueModel ? GSTModel
        .getModelValue((TreeNode) videomodelAgain, 30).getInt(
            15)
        : 0);
    updater.set(new QueueCountUpdater(pk));
    LivingRoomMetaTitleState state = stateContainer;
    state.queueCount = (Integer) holder.value;
    state.updater = (QueueCountUpdater) updater.value;
  }

  @Override
  public void transferState(StateContainer2 previousState, StateContainer2 nextState) {
    LivingRoomMetaTitleState previous = (LivingRoomMetaTitleState) previousState;
    LivingRoomMetaTitleState next = (LivingRoomMetaTitleState) nextState;
    next.queueCount = previous.queueCount;
    next.updater = previous.updater;
  }

  @Override
  public BaseComponent makeShallowCopy() {
    LivingRoomMetaTitleComponent component = (LivingRoomMetaTitleComponent) super.makeShallowCopy();
    component.stateContainer = new LivingRoomMetaTitleState();
    return component;
  }

  @Override
  public StateContainer2 getStateContainer() {
    return stateContainer;
  }

  @Override
  public Object dispatchOnEvent(ComponentEvent eventHandler, Object eventState) {
    int id = eventHandler.id;
    if (id != -1048037474) {
      if (id != 674185997) {
        if (id == 1985406718) {
          // Stops listening for queue count updates of this video.
          Object model = ((LivingRoomMetaTitleComponent) eventHandler.owner).videoModel;
          QueueCountSubscriber subscriber =
              (QueueCountSubscriber) ServiceLocator2.getInstance(0, 34537, injectorProvider);
          // Without a video id, nothing is unsubscribed or removed.
          if (GSTModel.getStringValue((TreeNode) model, 17) != null) {
            String videoId = GSTModel.getStringValue((TreeNode) model, 17);
            // The topic is the fixed prefix plus the video id; unsubscribe runs only while the
            // manager reports the topic as subscribed.
            if (((SubscriptionManager) ServiceLocator2.getInstance(0, 8782, subscriber.serviceProvider))
                .isSubscribed(new StringBuilder("/living_room_queue_count_subscription/").append(videoId).toString())) {
              ((SubscriptionManager) ServiceLocator2.getInstance(0, 8782, subscriber.serviceProvider))
                  .unsubscribe(new StringBuilder("/living_room_queue_count_subscription/").append(videoId)
                      .toString());
            }
            // Both per-video entries are dropped even when no subscription existed.
            subscriber.updaters.remove(videoId);
            subscriber.cachedCounts.remove(videoId);
          }
        }
      } else {
        // Starts listening for queue count updates of this video.
        LivingRoomMetaTitleComponent component = (LivingRoomMetaTitleComponent) eventHandler.owner;
        Object model = component.videoModel;
        QueueCountSubscriber subscriber =
            (QueueCountSubscriber) ServiceLocator2.getInstance(0, 34537, injectorProvider);
        QueueCountUpdater updater = component.stateContainer.updater;
        String videoId = GSTModel.getStringValue((TreeNode) model, 17);
        if (videoId != null) {
          // The callback is registered on every show, before the subscription check, so it is set
          // even when the topic is already subscribed.
          subscriber.updaters.put(videoId, new QueueCountCallback(updater));
          if (!((SubscriptionManager) ServiceLocator2.getInstance(0, 8782, subscriber.serviceProvider))
              .isSubscribed(new StringBuilder("/living_room_queue_count_subscription/").append(videoId).toString())) {
            // A new subscription sends query 154 with the video id as parameter 69, fully cached.
            // Results go to the subscriber's callback on an executor taken from the same provider.
            GQSQString query = new GQSQString(154);
            query.setParam(videoId, 69);
            GraphQLRequest2 request = GraphQLRequest2.of(query);
            request.setCachePolicy(QueryCachePolicy.FULLY_CACHED);
            ScopedProvider2 provider = subscriber.serviceProvider;
            ((SubscriptionManager) ServiceLocator2.getInstance(0, 8782, provider))
                .subscribe(new StringBuilder("/living_room_queue_count_subscription/").append(videoId).toString(),
                    request, subscriber.callback, (ExecutorService) ServiceLocator2.getInstance(1, 8257, provider));
            return null;
          }
        }
      }
      return null;
    }
    // params[0] must hold the component context.
    EventHandlers.dispatch((ComponentContext2) eventHandler.params[0], (EventPayload) eventState);
    return null;
  }

  @Override
  public boolean hasState() {
    return true;
  }
}
