/*
 * Renders one play or pause button for a video and toggles playback when it is tapped. A10
 * resolves both a play and a pause drawable: it reuses values that A0B returns under PlayIconKey
 * and PauseIconKey, and builds fresh ones and passes them to A0K when A0B returns null. It shows
 * the pause icon and description while playbackState is PLAYING, and the play versions otherwise.
 * The click handler set up in A10 reaches AYf, which finds the player by the story's video id and
 * origin, logs the tap, then pauses or plays.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;


public final class PlaybackControlComponent extends Component {
  @Comparable(type=13) public PlayerOrigin playerOrigin;
  @Comparable(type=13) public PlaybackState2 playbackState;
  @Comparable(type=13) public RichVideoPlayerParams story;

  public ScopedProvider2 scopedProvider;

  public PlaybackControlComponent(Context context) {
    super("PlaybackControlComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    this.scopedProvider = new ScopedProvider2(3, locator);
  }

  @Override
  public final Component A10(ComponentContext2 c) {
    PlaybackState2 playbackState = this.playbackState;
    ComponentContext2 playContext = A06;
    // Both keys wrap the same AvatarItemBinder service, so only the key class separates the play
    // entry from the pause entry.
    PlayIconKey playKey = new PlayIconKey((AvatarItemBinder) ServiceLocator2.getService(0, 9118, scopedProvider));
    Drawable playIcon = (Drawable) playContext.A0B(playKey);
    // On a null lookup the icon is built filled at size 24 and passed to A0K under the same key.
    if (playIcon == null) {
      playIcon = ((AvatarItemBinder) ServiceLocator2.getService(0, 9118, scopedProvider))
          .getIcon(playContext.androidContext, IconName.PLAY, IconStyle.FILLED, IconSize.SIZE_24);
      playContext.A0K(playKey, playIcon);
    }
    ComponentContext2 pauseContext = A06;
    PauseIconKey pauseKey = new PauseIconKey((AvatarItemBinder) ServiceLocator2.getService(0, 9118, scopedProvider));
    Drawable pauseIcon = (Drawable) pauseContext.A0B(pauseKey);
    if (pauseIcon == null) {
      pauseIcon = ((AvatarItemBinder) ServiceLocator2.getService(0, 9118, scopedProvider))
          .getIcon(pauseContext.androidContext, IconName.PAUSE, IconStyle.FILLED, IconSize.SIZE_24);
      pauseContext.A0K(pauseKey, pauseIcon);
    }
    ContainerBuilder column = ContainerFactory.create(c);
    column.ACk(JustifyContent.CENTER);
    ComponentBuilderCBuilderShape1_0S0200000 icon = AdminIconComponent.create(c);
    // The icon shows the action a tap will take: pause while PLAYING, and play for any other
    // state.
    icon.ACd(playbackState == PlaybackState2.PLAYING ? pauseIcon : playIcon);
    icon.ACb(-16448251, 2);
    column.ACg((AdminIconComponent) icon.A01);
    column.A15(
        playbackState == PlaybackState2.PLAYING
            ? R.string.watch_and_go_pause_description
            : R.string.watch_and_go_play_description);
    column.A0m(100.0F);
    // The handler id ties this click to the matching case in AYf.
    column.ACU(ComponentEventDispatcher.newEventHandler(PlaybackControlComponent.class, c, -1351902487, new Object[]{c}));
    column.A1k(Edge.ALL, 8.0F);
    return column.component;
  }

  @Override
  public final Object AYf(EventHandler handler, Object eventState) {
    switch (handler.A01) {
      case -1048037474:
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) handler.A02[0], (ErrorEvent) eventState);
        return null;
      case -1351902487:
        PlaybackControlComponent playbackControlComponent = (PlaybackControlComponent) handler.A00;
        // State, story and origin are read from the component in handler.A00, not from this.
        PlaybackState2 playbackState = playbackControlComponent.playbackState;
        RichVideoPlayerParams story = playbackControlComponent.story;
        PlayerOrigin playerOrigin = playbackControlComponent.playerOrigin;
        ScopedProvider2 scopedProvider = this.scopedProvider;
        SoundEventLogger soundEventLogger = (SoundEventLogger) ServiceLocator2.getService(1, 16711, scopedProvider);
        ChannelData player = ((ChannelDataStore) ServiceLocator2.getService(2, 16897, scopedProvider))
            .find(story.getVideoId(), playerOrigin);
        // If no player is found for this video and origin, the tap does nothing. Any state other
        // than PLAYING, for example a paused one, leads to play.
        if (player != null) {
          if (playbackState == PlaybackState2.PLAYING) {
            InteractionLogger.log(
                (InteractionLogger) ServiceLocator2.getService(14, 16700, soundEventLogger.scopedProvider),
                "pause_button");
            player.pause(PlaybackReason.BY_USER);
            return null;
          }
          InteractionLogger.log(
              (InteractionLogger) ServiceLocator2.getService(14, 16700, soundEventLogger.scopedProvider),
              "play_button");
          player.play(PlaybackReason.BY_USER);
        }
        return null;
    }
    return null;
  }
}
