/*
 * Renders an overlay whose texts depend on the ad break's hide reason, over the story thumbnail,
 * with a countdown thumbnail driven by the remaining seconds in state. createInitialState seeds
 * state from the ad break's countdownMs, starts a CountdownHandler, and marks the overlay enabled.
 * transferState carries the handler, seconds and flag into each new state container, and
 * AdBreakPostHideAdCountDownState applies updates to the seconds and the flag. Once the flag is
 * false, createLayout asks the ad break state machine for a state update and renders an empty row.
 * A tap on the feedback row comes back through onEvent, which launches the story through
 * IntentRouter with a source string taken from the player origin.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class AdBreakPostHideAdCountDownComponent extends Component {
   /**
    * Shared by the thumbnail image and the countdown thumbnail so both loads report the same
    * caller context.
    */
   public static final CallerContext CALLER_CONTEXT;
   /**
    * Must be set before createInitialState, which reads countdownMs from it with no null check;
    * createLayout instead falls back to an empty row when it is null.
    */
   @Comparable(
      type = 13
   )
   public AdBreakStateMachine adBreak;
   /**
    * Dereferenced whenever the overlay is built or the feedback row is tapped, so it must be
    * bound; its storyProps may be null, which drops the thumbnail and blocks the launch.
    */
   @Comparable(
      type = 13
   )
   public AdBreakData storyInfo;

   /**
    * Per-instance state; makeCopy gives each copy a fresh one, filled by createInitialState or
    * transferState.
    */
   @Comparable(
      type = 14
   )
   public AdBreakPostHideAdCountDownState state;
   /**
    * videoData gates the whole overlay; playerParams and playerOrigin are read only when the
    * feedback row is tapped.
    */
   @Comparable(
      type = 13
   )
   public AdBreakTransitionProps videoInfo;
   /**
    * Used only in onEvent to resolve the IntentRouter.
    */
   public ScopedProvider2 injector;

   static {
      CALLER_CONTEXT = CallerContext.of(NonLiveAdBreakController.class, "non_live_ad_break");
   }

   public AdBreakPostHideAdCountDownComponent(Context context) {
      super("AdBreakPostHideAdCountDownComponent");
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
      this.state = new AdBreakPostHideAdCountDownState();
   }

   @Override
   public final Component createLayout(ComponentContext2 c) {
      AdBreakTransitionProps videoInfo = this.videoInfo;
      AdBreakData storyInfo = this.storyInfo;
      AdBreakStateMachine adBreak = this.adBreak;
      AdBreakPostHideAdCountDownState state = this.state;
      boolean isEnabled = state.isEnabled;
      AlphaValue remainingSeconds = state.remainingSeconds;
      VideoStoryData videoData = videoInfo.videoData;
      // Without video data or an ad break, an empty row is returned and no state update is
      // requested.
      if (videoData != null && adBreak != null) {
         if (isEnabled) {
            Integer hideReason = adBreak.adBreakInfo.hideReason;
            // May be null; it is then passed on to the countdown as is, and the creator-name
            // description is replaced by an empty string.
            GraphQLMedia media = MediaUtils.fromVideoData(videoData);
            StoryHolder storyProps = storyInfo.storyProps;
            Uri thumbnailUri = null;
            if (storyProps != null) {
               GraphQLMedia storyMedia = MediaUtils.fromStory((GraphQLStory) storyProps.item);
               // Every link of the chain must be non-null, otherwise thumbnailUri stays null and
               // no image component is built.
               if (storyMedia != null && storyMedia.ADm() != null && storyMedia.ADm().ADP() != null) {
                  thumbnailUri = ImageUriHelper.toUri(storyMedia.ADm().ADP());
               }
            }

            ContainerBuilder feedbackContainer = null;
            ComponentBuilderCBuilderShape1_0S0200000 thumbnail;
            if (thumbnailUri != null) {
               thumbnail = ImageComponent.create(c);
               thumbnail.A1t(PositionType.ABSOLUTE);
               thumbnail.A1i(Edge.ALL, 0.0F);
               thumbnail.ACh(CALLER_CONTEXT);
               thumbnail.ACe(thumbnailUri);
            } else {
               thumbnail = null;
            }

            // The reason the ad was hidden picks the texts that are shown.
            String title;
            String tipDescription;
            CharSequence description;
            // Only DISLIKE_AD yields a tip, so only that reason gets the feedback row;
            // DISLIKE_ADS_IN_VIDEO adds a description, and any unmatched reason leaves title,
            // description and tip all null.
            if (hideReason == Constants.DISLIKE_AD) {
               title = c.getString(R.string.ad_break_non_live_post_hide_ad_dislike_ad_title);
               tipDescription = c.getString(R.string.ad_break_non_live_post_hide_ad_dislike_ads_tip_description);
               description = null;
            } else {
               if (hideReason == Constants.DISLIKE_ADS_IN_VIDEO) {
                  title = c.getString(R.string.ad_break_non_live_post_hide_ad_dislike_ads_in_video_title);
                  Resources resources = c.getResources();
                  if (media != null && media.ADf() != null) {
                     String creatorName = media.ADf().ADk();
                     // StyleSpan(1) is Typeface.BOLD, so the creator name, or "Video Creator" when
                     // it is null, appears bold inside the formatted string.
                     description = SpannedFormatter.format(resources,
                           R.string.ad_break_non_live_post_hide_ad_dislike_ads_in_video_description,
                           new StyledArgument(creatorName == null ? "Video Creator" : creatorName, new StyleSpan(1)));
                  } else {
                     // An empty string rather than null still makes the description text component
                     // below get built.
                     description = "";
                  }
               } else if (hideReason == Constants.DISLIKE_ADS_IN_VIDEO_TITLE_ONLY) {
                  title = c.getString(R.string.ad_break_non_live_post_hide_ad_dislike_ads_in_video_title);
                  description = null;
               } else {
                  title = null;
                  description = null;
               }
               tipDescription = null;
            }

            ComponentBuilderCBuilderShape0_0S0400000 titleText;
            // Each text component is created only for a non-null string; the null builders are
            // still handed to the content container further down.
            if (title != null) {
               titleText = TextComponentBuilder.create(c);
               titleText.A0j(0.0F);
               titleText.A0k(1.0F);
               titleText.A1f(Edge.TOP, 40.0F);
               titleText.A1f(Edge.BOTTOM, 12.0F);
               titleText.ACk(-1, 14);
               titleText.ACk(1, 20);
               titleText.AD1(title);
            } else {
               titleText = null;
            }

            ComponentBuilderCBuilderShape0_0S0400000 descriptionText;
            if (description != null) {
               descriptionText = TextComponentBuilder.create(c);
               descriptionText.A0l(0.0F);
               descriptionText.A0j(1.0F);
               descriptionText.A1f(Edge.ALL, 24.0F);
               descriptionText.ACk(-1, 14);
               descriptionText.ACp(TextUtils.TruncateAt.END);
               descriptionText.AD1(description);
            } else {
               descriptionText = null;
            }

            // Only the DISLIKE_AD branch sets tipDescription, so this row with the report icon and
            // tip text appears only for that reason.
            if (tipDescription != null) {
               feedbackContainer = ContainerFactory.create(c);
               feedbackContainer.A0j(0.0F);
               feedbackContainer.A0k(1.0F);
               feedbackContainer.A1d(Alignment2.CENTER);
               Edge allEdges = Edge.ALL;
               feedbackContainer.A1f(allEdges, 12.0F);
               RowBuilder feedbackRow = RowComponent.create(c);
               feedbackRow.A0j(1.0F);
               feedbackRow.A1g(allEdges, 12.0F);
               feedbackRow.A14(R.drawable.ad_break_post_hide_ad_give_feedback_background);
               ComponentBuilderCBuilderShape1_0S0200000 reportIcon = AdminIconComponent.create(c);
               reportIcon.A0z(24.0F);
               reportIcon.A0l(24.0F);
               reportIcon.A1f(Edge.RIGHT, 12.0F);
               reportIcon.ACb(R.drawable.fb_ic_report_24, 9);
               reportIcon.ACb(-1, 2);
               feedbackRow.ACf(reportIcon);
               ComponentBuilderCBuilderShape0_0S0400000 tipText = TextComponentBuilder.create(c);
               tipText.AD1(tipDescription);
               tipText.ACk(1, 20);
               tipText.ACk(-1, 14);
               feedbackRow.ACf(tipText);
               // The id -2049299150 is the one onEvent matches for the launch, and c is put in
               // params so the handler can read it back as params[0].
               feedbackRow.ACU(ComponentEventDispatcher.newEventHandler(AdBreakPostHideAdCountDownComponent.class, c, -2049299150, new Object[]{c}));
               feedbackContainer.ACf(feedbackRow);
            }

            // The root is given the thumbnail first and then the overlay; the overlay holds the
            // centered text column and the countdown.
            ContainerBuilder root = ContainerFactory.create(c);
            root.A1t(PositionType.ABSOLUTE);
            root.A1i(Edge.ALL, 0.0F);
            root.A13(2130706432);
            root.ACk(JustifyContent.FLEX_START);
            root.ACf(thumbnail);
            ContainerBuilder overlay = ContainerFactory.create(c);
            overlay.A0j(1.0F);
            overlay.A0k(0.0F);
            overlay.A13(855638016);
            ContainerBuilder content = ContainerFactory.create(c);
            content.A0j(1.0F);
            content.A0k(0.0F);
            content.ACj(Alignment2.CENTER);
            content.ACf(titleText);
            content.ACf(descriptionText);
            content.ACf(feedbackContainer);
            overlay.ACf(content);
            // The countdown gets the state's remainingSeconds, the media and CALLER_CONTEXT, with
            // BitSet bits 1, 2 and 0 set as each prop is assigned.
            ComponentBuilderCBuilderShape3_0S0400000 countdown = new ComponentBuilderCBuilderShape3_0S0400000(518);
            ComponentBuilderCBuilderShape3_0S0400000.A8N(countdown, c, new CountdownThumbnailComponent());
            ((CountdownThumbnailComponent) countdown.A02).remainingSeconds = remainingSeconds;
            ((BitSet) countdown.A00).set(1);
            ((CountdownThumbnailComponent) countdown.A02).media = media;
            ((BitSet) countdown.A00).set(2);
            ((CountdownThumbnailComponent) countdown.A02).callerContext = CALLER_CONTEXT;
            ((BitSet) countdown.A00).set(0);
            countdown.A0l(25.0F);
            countdown.A0j(0.0F);
            countdown.A0k(1.0F);
            countdown.A1d(Alignment2.FLEX_START);
            countdown.A1m(Edge.ALL, R.dimen.action_button_optional_padding_right);
            overlay.ACf(countdown);
            root.ACf(overlay);
            return root.component;
         } else {
            // This request is made during layout, so it repeats on every layout pass while the
            // flag stays false.
            adBreak.requestStateUpdate(CommercialBreakEndReason.NO_OVERRIDE);
            return RowComponent.create(c).A01;
         }
      } else {
         return RowComponent.create(c).A01;
      }
   }

   @Override
   public final void createInitialState(ComponentContext2 c) {
      // Values go through holders and are then copied into state; seconds truncate by integer
      // division, so countdownMs 5999 gives 5 and 999 gives 0.
      StateHolder2 isEnabledHolder = new StateHolderImpl();
      StateHolder2 secondsHolder = new StateHolderImpl();
      StateHolder2 handlerHolder = new StateHolderImpl();
      AdBreakStateMachine adBreak = this.adBreak;
      isEnabledHolder.set(true);
      int seconds = (int)(adBreak.adBreakInfo.countdownMs / 1000L);
      secondsHolder.set(new AlphaValue(seconds));
      Handler handler = new CountdownHandler(c, seconds);
      handlerHolder.set(handler);
      // Queues message 1 right away, after the handler has been built with the same starting
      // seconds that are stored in state.
      handler.sendEmptyMessage(1);
      AdBreakPostHideAdCountDownState state = this.state;
      state.isEnabled = (Boolean)isEnabledHolder.value;
      state.remainingSeconds = (AlphaValue)secondsHolder.value;
      state.countdownHandler = (CountdownHandler)handlerHolder.value;
   }

   @Override
   public final Object onEvent(ComponentEvent event, Object eventData) {
      // Only two ids are handled: -2049299150 is the feedback-row tap, and -1048037474 forwards
      // eventData to the dispatcher with the context in params[0]; any other id returns null.
      int id = event.id;
      if (id != -2049299150) {
         if (id == -1048037474) {
            ComponentEventDispatcher.dispatchEvent((ComponentContext2)event.params[0], (ComponentEvent2)eventData);
            return null;
         }
      } else {
         ComponentInstance component = event.component;
         ComponentContext2 c = (ComponentContext2)event.params[0];
         // Props are read from the component carried by the event, while the injector comes from
         // this instance.
         AdBreakPostHideAdCountDownComponent owner = (AdBreakPostHideAdCountDownComponent)component;
         IntentRouter router = (IntentRouter)ServiceLocator2.resolve(0, 25556, this.injector);
         AdBreakData storyInfo = owner.storyInfo;
         AdBreakTransitionProps videoInfo = owner.videoInfo;
         // The story opens only when playerParams and storyProps are both present; otherwise the
         // tap does nothing.
         if (videoInfo.playerParams != null) {
            StoryHolder storyProps = storyInfo.storyProps;
            if (storyProps != null) {
               Context context = c.androidContext;
               String source;
               // Mapping uses enum ordinals: 2 is video_channel, 4 is fullscreen_video_player, 6
               // and 12 are feed, and anything else is unknown, so reordering the enum changes the
               // source strings.
               switch(videoInfo.playerOrigin.ordinal()) {
               case 2:
                  source = "video_channel";
                  break;
               case 4:
                  source = "fullscreen_video_player";
                  break;
               case 6:
               case 12:
                  source = "feed";
                  break;
               default:
                  source = "unknown";
                  break;
               }
               router.launch(context, storyProps, source);
               return null;
            }
         }
      }

      return null;
   }

   @Override
   public final void transferState(StateContainer2 previous, StateContainer2 next) {
      AdBreakPostHideAdCountDownState previousState = (AdBreakPostHideAdCountDownState)previous;
      AdBreakPostHideAdCountDownState nextState = (AdBreakPostHideAdCountDownState)next;
      // All three fields move over, so the running handler, the current seconds and the flag
      // survive into the new container instead of being recreated.
      nextState.countdownHandler = previousState.countdownHandler;
      nextState.remainingSeconds = previousState.remainingSeconds;
      nextState.isEnabled = previousState.isEnabled;
   }

   @Override
   public final void bindProps(InheritedProps props) {
      // A null props object leaves the three prop fields unchanged.
      if (props == null) {
         return;
      }
      this.adBreak = (AdBreakStateMachine)props.get(AdBreakStateMachine.class);
      this.videoInfo = (AdBreakTransitionProps)props.get(AdBreakTransitionProps.class);
      this.storyInfo = (AdBreakData)props.get(AdBreakData.class);
   }

   @Override
   public final Component makeCopy() {
      AdBreakPostHideAdCountDownComponent copy = (AdBreakPostHideAdCountDownComponent)super.makeCopy();
      // Gives the copy its own state object so it never writes into the original's container.
      copy.state = new AdBreakPostHideAdCountDownState();
      return copy;
   }

   @Override
   public final StateContainer2 getStateContainer() {
      return this.state;
   }

   @Override
   public final boolean isMountSizeDependent() {
      return true;
   }
}
