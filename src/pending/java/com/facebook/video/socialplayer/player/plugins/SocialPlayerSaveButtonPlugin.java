/*
 * Shows a bookmark-style save toggle on a social video player and keeps its icon in step with the
 * story's saved state. onBind derives a saveable story from the player params and checks a
 * gatekeeper and SaveEligibility. When they pass, it sets the icon and installs a
 * SaveClickListener built from this plugin, the story and the attachment. Otherwise it hides the
 * plugin. onSaveButtonClicked flips the icon at once, may show a watchlist toast, then hands SAVE
 * or UNSAVE to the SaveActionCoordinator. onUnbind drops the click listener so a later click
 * cannot act on the previous story.
 */
package com.facebook.video.socialplayer.player.plugins;

import app.feed.InjectorContext;
import app.feed.ExperimentStore2;
import app.feed.GatekeeperProvider2;
import app.feed.GatekeeperProvider2Module;
import app.feed.GatekeeperStore;
import app.feed.MediaHelper;
import app.feed.MediaUtils;
import app.feed.RichVideoPlayerParams;
import app.feed.SaveActionCoordinator;
import app.feed.SaveAction;
import app.feed.SaveClickListener;
import app.feed.SaveEligibility;
import app.feed.SaveLogParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryHolder;
import app.feed.SubtitleFeatureGatekeeper;
import app.feed.ToastMessage;
import app.feed.Toaster2;
import app.feed.ViewFinder;
import app.feed.AttachmentUtils2;
import app.feed.WatchAttachmentUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public class SocialPlayerSaveButtonPlugin extends ExperimentStore2 {
  /**
   * Accessibility text for the saved state; saveDescription below is used for the unsaved state.
   * Both are read once in the constructor and reused by setButtonState.
   */
  public String savedDescription;
  public GlyphView saveButton;
  public String saveDescription;
  public Toaster2 toaster;
  /**
   * Scoped provider over the context's service locator; the SaveActionCoordinator is fetched
   * through it at click time, not at construction.
   */
  public ScopedProvider2 injector;
  public GatekeeperProvider2 gatekeeperProvider;
  public SubtitleFeatureGatekeeper featureGatekeeper;

  public SocialPlayerSaveButtonPlugin(Context context) {
    this(context, null);
  }

  public SocialPlayerSaveButtonPlugin(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Dependencies are resolved before the layout is inflated; the layout must contain save_button
   * as a GlyphView, or the cast throws.
   */
  public SocialPlayerSaveButtonPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    InjectorContext serviceLocator = ServiceLocator2.get(getContext());
    this.injector = new ScopedProvider2(2, serviceLocator);
    this.toaster = Toaster2.getInstance(serviceLocator);
    this.featureGatekeeper = SubtitleFeatureGatekeeper.getInstance(serviceLocator);
    this.gatekeeperProvider = GatekeeperProvider2Module.getInstance(serviceLocator);
    this.setContentView(R.layout.social_player_save_button_plugin);
    this.saveButton = (GlyphView) ViewFinder.find(this, R.id.save_button);
    this.saveDescription = context.getResources().getString(R.string.video_play_save_button_description);
    this.savedDescription = context.getResources().getString(R.string.video_play_saved_button_description);
  }

  /**
   * The saved state is read from the story at click time, not cached at bind. Example: state SAVED
   * gives isSaved true, the outline icon is shown and the action is UNSAVE. The icon changes
   * before the coordinator runs, so the UI shows the new state immediately. The story's save info
   * must be non-null; onBind installs the listener only when it is.
   */
  public static void onSaveButtonClicked(SocialPlayerSaveButtonPlugin plugin, StoryHolder storyHolder,
      GraphQLStoryAttachment attachment, View view) {
    GraphQLSavedState savedState = ((GraphQLStory) storyHolder.story).getSaveInfo().getSavedState(0);
    boolean isSaved = savedState == GraphQLSavedState.SAVED;
    plugin.setButtonState(!isSaved);
    SaveLogParams logParams = SaveLogParams.create(storyHolder, "native_social_video_player", "toggle_button");
    SaveAction action;
    if (isSaved) {
      action = SaveAction.UNSAVE;
      // The toast appears only for watchlist-eligible attachments; other attachments unsave
      // silently.
      if (WatchAttachmentUtils.isWatchlistEligible(attachment)) {
        plugin.toaster.show(new ToastMessage(R.string.removed_from_watchlist_toast));
      }
    } else {
      action = SaveAction.SAVE;
      GatekeeperProvider2 provider = plugin.gatekeeperProvider;
      // True only when the provider is available and the config flag is on. A false value means
      // the watchlist toast depends only on attachment eligibility.
      boolean collectionConfigEnabled =
          provider.isAvailable() && provider.mobileConfig.isEnabled(2306126885080075019L);
      // The watchlist toast is skipped when the config is on and the story has a save collection
      if ((!collectionConfigEnabled || ((GraphQLStory) storyHolder.story).getSaveCollection() == null)
          && WatchAttachmentUtils.isWatchlistEligible(attachment)) {
        plugin.toaster.show(new ToastMessage(R.string.saved_to_watchlist_toast));
      }
    }
    ((SaveActionCoordinator) ServiceLocator2.getComponent(1, 33372, plugin.injector))
        .perform(action, logParams, null, view);
  }

  /**
   * Without clearing the listener, a tap after unbinding would still act on the old story and
   * attachment.
   */
  @Override
  public final void onUnbind() {
    super.onUnbind();
    this.saveButton.setOnClickListener(null);
  }

  @Override
  public final void onBind(RichVideoPlayerParams params, boolean displayRenderLocation) {
    super.onBind(params, displayRenderLocation);

    StoryHolder feedProps = null;
    // Live videos never get a story here, so feedProps stays null and the else branch below hides
    // the button.
    if (!params.isLive()) {
      StoryHolder storyHolder = MediaUtils.getFeedProps(params);
      if (storyHolder != null) {
        GraphQLStoryAttachment firstAttachment = MediaHelper.getFirstAttachment((GraphQLStory) storyHolder.story);
        // The first attachment needs a node, media, and a particular boolean flag set on that
        // media; any missing piece leaves the button hidden.
        if (firstAttachment!= null && firstAttachment.getNode() != null && firstAttachment.getMedia() != null &&
        	firstAttachment.getMedia().getBooleanValue(-1079161984, 61)) {
          GraphQLStory unwrap = AttachmentUtils2.unwrap(storyHolder);
          // Saveable means save info exists and the state is neither NOT_SAVABLE nor an
          // unrecognized enum value.
          boolean isSaveable = (unwrap.getSaveInfo() != null && unwrap.getSaveInfo().getSavedState(0) != GraphQLSavedState.NOT_SAVABLE && unwrap.getSaveInfo().getSavedState(0) != GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
          if (isSaveable) {
            // The holder wraps the unwrapped story, so later state reads and the click handler see
            // that story rather than the original holder.
            feedProps = StoryHolder.of(unwrap);
          }
        }
      }
    }

    GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator2.getComponent(0, 41690, this.featureGatekeeper.injector);
    // Every condition must hold: the gatekeeper flag, SaveEligibility, a non-null story with save
    // info, and a non-null saved state other than NOT_SAVABLE.
    if (gatekeeper.isEnabled(2306126932323339379L) && SaveEligibility.isEligible(params) && feedProps != null && feedProps.story != null && ((GraphQLStory) feedProps.story).getSaveInfo() != null && ((GraphQLStory) feedProps.story).getSaveInfo().getSavedState(0) != null && ((GraphQLStory) feedProps.story).getSaveInfo().getSavedState(0) != GraphQLSavedState.NOT_SAVABLE) {
      // Visibility 0 is View.VISIBLE; when displayRenderLocation is false, the current visibility
      // is left unchanged.
      if (displayRenderLocation) {
        this.saveButton.setVisibility(0);
      }
      setButtonState(((GraphQLStory) feedProps.story).getSaveInfo().getSavedState(0) == GraphQLSavedState.SAVED);
      GraphQLStoryAttachment firstAttach = MediaUtils.getAttachment(params);
      this.saveButton.setOnClickListener(new SaveClickListener(this, feedProps, firstAttach));
    } else {
      // 8 is View.GONE; hide() is also called so the whole plugin is hidden, not only the button.
      this.saveButton.setVisibility(8);
      hide();
    }
  }

  /**
   * The save button is the view the player fades in and out.
   */
  public View getViewForFading() {
    return this.saveButton;
  }

  /**
   * Filled bookmark with the saved description when true, outline with the save description when
   * false.
   */
  private void setButtonState(boolean isSaved) {
    if (isSaved) {
      this.saveButton.setImageResource(R.drawable.fb_ic_bookmark_filled_20);
      this.saveButton.setContentDescription(this.savedDescription);
    } else {
      this.saveButton.setImageResource(R.drawable.fb_ic_bookmark_outline_20);
      this.saveButton.setContentDescription(this.saveDescription);
    }
  }

  @Override
  public String getLogContextTag() {
    return "SocialPlayerSaveButtonPlugin";
  }
}
