/*
 * Builds the social player's seek bar with an embedded sound toggle, a container view and an
 * uninflated fullscreen-button stub. Lifecycle calls from the player are forwarded to the sound
 * toggle. Attach and the event bus are passed through, and unbind unloads the toggle. As a result,
 * the toggle shares the seek bar's bus and is torn down with it. The toggle is loaded on bind only
 * when the params' extras carry the mute-on-fullscreen flag.
 */
package com.facebook.video.socialplayer.player.plugins;

import app.feed.EventBus4;
import app.feed.ExperimentStore2;
import app.feed.RichVideoPlayerParams;
import app.feed.SeekBarBase;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.lasso.R;
import com.facebook.video.plugins.SoundTogglePlugin;

public class SocialPlayerSeekBarPlugin extends SeekBarBase {
  public final ViewStub fullscreenButtonStub;
  public final ViewGroup container;
  public final SoundTogglePlugin soundTogglePlugin;

  public SocialPlayerSeekBarPlugin(Context context) {
    this(context, null);
  }

  public SocialPlayerSeekBarPlugin(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The three views are looked up after super returns, so the layout from getContentView must
   * contain all of them by then, or the casts fail.
   */
  public SocialPlayerSeekBarPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    this.container = (ViewGroup) ViewFinder.find(this, R.id.container);

    this.fullscreenButtonStub = (ViewStub) ViewFinder.find(this, R.id.fullscreen_button_stub);

    this.soundTogglePlugin =
        (SoundTogglePlugin)
            ViewFinder.find(this, R.id.sound_toggle_plugin);
  }

  @Override
  public final void onAttach() {
    super.onAttach();
    this.soundTogglePlugin.onAttach();
  }

  @Override
  public final void onUnbind() {
    super.onUnbind();
    // Unloads the toggle on every unbind, including binds where it was never loaded.
    soundTogglePlugin.unload();
  }

  @Override
  public final void onBind(RichVideoPlayerParams params, boolean displayRenderLocation) {
    super.onBind(params, displayRenderLocation);

    // Extras may be null. The key must map to Boolean.TRUE itself; an absent key or any other
    // value skips loading.
    if (params.extras != null && Boolean.TRUE.equals(params.extras.get("MuteOnEnterFullscreenKey"))) {
      this.soundTogglePlugin.load(((ExperimentStore2) this).context, ((ExperimentStore2) this).videoPlayer, params);
    }
  }

  @Override
  public int getContentView() {
    return R.layout.social_player_seek_bar_plugin;
  }

  /**
   * The stub is returned uninflated; callers decide whether to inflate it.
   */
  public ViewStub getFullscreenButtonStub() {
    return this.fullscreenButtonStub;
  }

  public View getViewForFading() {
    return this.container;
  }

  /**
   * The same bus reaches the sound toggle so it gets the player's events.
   */
  @Override
  public void setEventBus(EventBus4 eventBus) {
    super.setEventBus(eventBus);
    this.soundTogglePlugin.setEventBus(eventBus);
  }

  @Override
  public String getLogContextTag() {
    return "SocialPlayerSeekBarPlugin";
  }
}
