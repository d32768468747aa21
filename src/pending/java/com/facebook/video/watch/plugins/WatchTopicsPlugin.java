/*
 * Shows one topic or hashtag button over a video player. A new binding runs bindFeedUnit, which
 * takes the story from the player params and resets the shared TopicSelection. It then fills the
 * selection with the media's topic nodes and with hashtags from the media title and story message,
 * each only if its experiment flag allows. Next it derives hashtagInfo and either sets up the
 * button, when the plugin is inflated and has content, or inflates the plugin. setupPlugin labels
 * the button with the first topic, chooses a topic or hashtag click handler, hides the button in
 * landscape or on topic-origin players, and registers the visibility listener. onUnbind undoes
 * this: it turns off view logging, clears the selection, blanks and hides the button, and removes
 * that same listener.
 */
package com.facebook.video.watch.plugins;

import app.feed.InjectorContext;
import app.feed.BasePlugin;
import app.feed.ChannelFeedCallbacks;
import app.feed.ExperimentOption;
import app.feed.ExperimentStore2;
import app.feed.HashtagClickListener;
import app.feed.HashtagInfo;
import app.feed.MediaHelper;
import app.feed.MediaUtils;
import app.feed.PlayerOrigin;
import app.feed.PluginCallback;
import app.feed.RichVideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryHelper;
import app.feed.StoryHolder;
import app.feed.TopicClickListener;
import app.feed.TopicSelection;
import app.feed.VideoHomeVpvLogger;
import app.feed.ViewFinder;
import app.feed.VisibilityAwareCallbacks;
import app.feed.VisibilityListener;
import app.feed.VpvLoggingController;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbButton;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class WatchTopicsPlugin extends BasePlugin {
   public ScopedProvider2 injector;
   /**
    * One instance for the plugin's lifetime, so the listener removed in onUnbind is the one added
    * in setupPlugin.
    */
   public final VisibilityListener visibilityListener;
   public FbButton hashtagButton;
   public StoryHolder feedUnit;
   public String logContext;
   /**
    * Its two enable flags come from experiments read once in the constructor; binds clear and
    * refill only its lists and media id.
    */
   public TopicSelection topicsState;
   public VpvLoggingController topicLogger;
   /**
    * Null until a bind finds topic nodes or hashtags.
    */
   public HashtagInfo hashtagInfo;

   public WatchTopicsPlugin(Context context) {
      this(context, (AttributeSet)null);
   }

   public WatchTopicsPlugin(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public WatchTopicsPlugin(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      InjectorContext locator = ServiceLocator2.get(this.getContext());
      this.injector = new ScopedProvider2(6, locator);
      this.visibilityListener = new VisibilityListener(this);
      // Both experiment values are read once here, so later binds use the values from construction
      // time.
      this.topicsState = new TopicSelection(((ExperimentStore2)ServiceLocator2.getService(5, 16652, this.injector)).experiments.getBoolean(284051957419314L, ExperimentOption.DEFAULT), ((ExperimentStore2)ServiceLocator2.getService(5, 16652, this.injector)).experiments.getBoolean(2306127061171178803L, ExperimentOption.DEFAULT));
      this.topicLogger = new VpvLoggingController((APAProviderShape0S0000000)ServiceLocator2.getService(2, 42272, this.injector), (VideoHomeVpvLogger)ServiceLocator2.getService(3, 41239, this.injector));
      this.hashtagInfo = null;
   }

   public WatchTopicsPlugin(Context context, AttributeSet attrs, int defStyle, String logContext) {
      this(context, attrs, defStyle);
      // Set after the delegated constructor runs; the other constructors leave it null. It is
      // passed into HashtagInfo.
      this.logContext = logContext;
   }

   @Override
   public String getLogContextTag() {
      return "HashtagPlugin";
   }

   @Override
   public int getStubLayout() {
      return R.layout.hashtag_plugin_stub;
   }

   @Override
   public int getLayoutToInflate() {
      return R.layout.hashtag_plugin;
   }

   @Override
   public void setupViews(View view) {
      this.hashtagButton = (FbButton)ViewFinder.findView(view, R.id.hashtag_button);
   }

   // The button is hidden in landscape orientation.
   public void updateVisibility() {
      // hashtagButton is assigned only in setupViews, so nothing can be touched before inflation.
      if (!this.isPluginInflated) {
         return;
      }

      // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; visibility 8 is View.GONE and 0 is
      // View.VISIBLE.
      boolean landscape = this.getResources().getConfiguration().orientation == 2;
      Preconditions.checkNotNull(this.hashtagButton);
      this.hashtagButton.setVisibility(landscape ? 8 : 0);
   }

   public void applyAlpha(float alpha) {
      // Ignored in landscape, so a fade cannot re-show a button hidden there. Only alpha exactly 0
      // hides the button; 0.5, say, leaves it visible at half opacity.
      if (this.isPluginInflated && this.getResources().getConfiguration().orientation != 2) {
         Preconditions.checkNotNull(this.hashtagButton);
         this.hashtagButton.setAlpha(alpha);
         this.hashtagButton.setVisibility(alpha == 0.0F ? 8 : 0);
      }

   }

   @Override
   public final void onBind(RichVideoPlayerParams params, boolean isNewBinding) {
      super.onBind(params, isNewBinding);
      // Logging is re-enabled on every bind, including rebinds that skip the topic refresh.
      if (!this.topicLogger.isLoggingEnabled()) {
         this.topicLogger.enableLogging();
      }

      // Only a new binding recomputes topics; a rebind keeps the current selection and button.
      if (isNewBinding) {
         this.bindFeedUnit(params);
      }

   }

   @Override
   public void onUnbind() {
      if (this.topicLogger.isLoggingEnabled()) {
         this.topicLogger.disableLogging();
      }

      // Clears the story and selection so the next bind starts empty.
      this.feedUnit = null;
      TopicSelection state = this.topicsState;
      state.hashtags.clear();
      state.topicNodes.clear();
      if (this.isPluginInflated) {
         Preconditions.checkNotNull(this.hashtagButton);
         this.hashtagButton.setText((CharSequence)null);
         this.hashtagButton.setVisibility(8);
         ChannelFeedCallbacks callbacks = this.callbacks;
         // Removal mirrors the add in setupPlugin and only happens when the callbacks support
         // visibility listeners.
         if (callbacks instanceof VisibilityAwareCallbacks) {
            VisibilityAwareCallbacks visibilityCallbacks = (VisibilityAwareCallbacks)callbacks;
            Preconditions.checkNotNull(visibilityCallbacks);
            visibilityCallbacks.removeVisibilityListener(this.visibilityListener);
         }
      }

      // The base class unbinds last, after this plugin's own state is reset.
      super.onUnbind();
   }

   public final void bindFeedUnit(RichVideoPlayerParams params) {
      // With no story holder only feedUnit is cleared, and the selection and hashtagInfo keep
      // their earlier values.
      StoryHolder holder = MediaUtils.getStoryHolder(params);
      this.feedUnit = holder;
      if (holder != null) {
         TopicSelection state = this.topicsState;
         GraphQLStory story = (GraphQLStory)holder.model;
         // Cleared before filling, so entries from the previously bound story do not accumulate.
         state.hashtags.clear();
         state.topicNodes.clear();
         GraphQLMedia media = MediaHelper.getMedia(story);
         if (media != null) {
            if (state.topicsEnabled) {
               for (GQLTypeModelWTreeShape1S0000000 topic : (ImmutableList<GQLTypeModelWTreeShape1S0000000>)media.getTopicNodes()) {
                  state.topicNodes.add(topic);
               }
            }

            if (state.hashtagsEnabled) {
               // A null title or message is still passed to extractHashtags.
               String titleText = media.getTitle() == null ? null : media.getTitle().getText();
               String messageText = StoryHelper.getMessageText(story);
               state.hashtags.addAll(TopicSelection.extractHashtags(titleText));
               state.hashtags.addAll(TopicSelection.extractHashtags(messageText));
            }

            state.mediaId = media.getMediaId();
         }

         TopicSelection selection = this.topicsState;
         String context = this.logContext;
         // Topic nodes take precedence and give the first topic in lower case, e.g. "Cooking"
         // becomes "cooking". Failing that, any hashtag gives the literal "hashtags"; with
         // neither, the result is null.
         this.hashtagInfo = !selection.topicNodes.isEmpty() ? new HashtagInfo(selection.getFirstTopic().toLowerCase(), context, selection.mediaId)
               : !selection.hashtags.isEmpty() ? new HashtagInfo("hashtags", context, selection.mediaId) : null;
         // An inflated plugin is set up only when there is content. Otherwise it is inflated
         // without calling setupPlugin here.
         if (this.isPluginInflated) {
            if (this.hasTopicContent(params)) {
               this.setupPlugin(params);
            }
         } else {
            this.inflatePlugin();
         }
      }

   }

   @Override
   public final boolean hasTopicContent(RichVideoPlayerParams params) {
      TopicSelection state = this.topicsState;
      // True when at least one hashtag or topic node was collected; params are not consulted.
      return !state.hashtags.isEmpty() || !state.topicNodes.isEmpty();
   }

   @Override
   public void setupPlugin(RichVideoPlayerParams params) {
      Preconditions.checkNotNull(this.hashtagButton);
      // A null first topic hides the button below.
      String topic = this.topicsState.getFirstTopic();
      RichVideoPlayer view = this.playerView;
      PlayerOrigin origin;
      if (view == null) {
         origin = null;
      } else {
         origin = view.getPlayerOrigin();
      }

      // Keeps the previously recorded origin when the player view is missing or reports none.
      if (origin != null) {
         this.playerOrigin = origin;
      }

      PlayerOrigin currentOrigin = this.playerOrigin;
      String originLabel;
      if (currentOrigin == null) {
         originLabel = null;
      } else {
         originLabel = currentOrigin.label;
      }

      // Hidden when there is no topic or the origin label begins with "topic", e.g. a label
      // "topic_feed".
      if (topic == null || originLabel != null && originLabel.startsWith("topic")) {
         this.hashtagButton.setVisibility(8);
      } else {
         this.hashtagButton.setText(topic);
         // Topic nodes get the topic handler; a selection holding only hashtags gets the hashtag
         // handler.
         if (!this.topicsState.topicNodes.isEmpty()) {
            this.hashtagButton.setOnClickListener(new TopicClickListener(this, topic));
         } else {
            this.hashtagButton.setOnClickListener(new HashtagClickListener(this, topic));
         }

         boolean landscape = this.getResources().getConfiguration().orientation == 2;
         this.hashtagButton.setVisibility(landscape ? 8 : 0);
         ChannelFeedCallbacks callbacks = this.callbacks;
         if (callbacks instanceof VisibilityAwareCallbacks) {
            VisibilityAwareCallbacks visibilityCallbacks = (VisibilityAwareCallbacks)callbacks;
            Preconditions.checkNotNull(visibilityCallbacks);
            visibilityCallbacks.addVisibilityListener(this.visibilityListener);
         }

         // Set only on the path that shows the button.
         this.setReadyCallback(new PluginCallback(this));
      }

   }
}
