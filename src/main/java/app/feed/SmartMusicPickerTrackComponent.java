/*
 * Renders one selectable track row and drives a short preview of that track through a shared music
 * player. The row shows album art, a preview button, a title with optional explicit and lyrics
 * marks, the artist, and a divider. State holds an integer play state, a progress value and a
 * PlaybackState that owns the polling timer, and render picks the button's look from the play
 * state. Tapping the preview button starts or pauses playback and starts a SongProgressTimer,
 * which pushes progress and play-state updates back through updatePlaybackState. onMount resumes
 * that polling when this track is already playing, onUnmount cancels it, and tapping the row
 * either downloads the song first or notifies the SongReadyListener at once.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.musicpicker.models.MusicDataSource;
import com.facebook.musicpicker.player.MusicPickerPlayerConfig;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import java.util.List;

public final class SmartMusicPickerTrackComponent extends Component {
  /**
   * Shared by every instance: rounds the album cover corners with a radius of 8.
   */
  public static final RoundingParams albumCoverStyle;

  static {
    final RoundingParams style = new RoundingParams();
    style.setRadius(8.0F);
    albumCoverStyle = style;
  }

  @com.facebook.litho.annotations.Comparable(type = 13)
  public MusicTrack track;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public SongReadyListener songReadyListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean shouldDownload;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean lyricsAvailable;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public MusicPickerController playerState;
  /**
   * Read in every render to get the builder for the album cover image request.
   */
  public Supplier photoAttachmentBuilderProvider;
  /**
   * Scoped lookup through which the MusicPlayer and MusicPickerStashCache are resolved with
   * ServiceLocator2.getInstance.
   */
  public ScopedProvider2 mInjector;
  @com.facebook.litho.annotations.Comparable(type = 14)
  public SmartMusicPickerTrackState state;

  public SmartMusicPickerTrackComponent(final Context c) {
    super("SmartMusicPickerTrackComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(c);
    mInjector = new ScopedProvider2(3, serviceLocator);
    photoAttachmentBuilderProvider = PhotoAttachmentBuilder.getProvider(serviceLocator);
    state = new SmartMusicPickerTrackState();
  }

  /**
   * Posts a new play state; render shows how each value is drawn. It returns without posting when
   * the context has no state container, so the timer and the download callback can call it without
   * checking first.
   */
  public static void updatePlaybackState(final ComponentContext componentContext,
      final int playState) {
    if (componentContext.stateContainer == null) {
      return;
    }
    componentContext.updateState(new StateUpdate(0, playState), "updateState:SmartMusicPickerTrackComponent.updateCurrentState");
  }

  @Override
  public final void onUnmount(final ComponentContext componentContext, final Object content) {
    // Stops progress polling when the row is unmounted; otherwise the timer would keep posting
    // updates for the rest of its one-minute run. playbackState must already be set by
    // createInitialState.
    final CountDownTimer timer = state.playbackState.timer;
    if (timer != null) {
      timer.cancel();
    }
  }

  @Override
  public final void onMount(final ComponentContext componentContext, final Object content) {
    final MusicTrack track = this.track;
    // Uses the same player lookup as createInitialState and the preview click handler.
    final MusicPlayer player = (MusicPlayer) ServiceLocator2.getInstance(2, 25142, mInjector);
    final PlaybackState playbackState = state.playbackState;
    final String songId = track.getId();
    final MusicDataSource source = player.currentSource;
    boolean isPlaying;
    // The track counts as playing only when the player's current source is this track's song and
    // its video player reports playing. A null source or a null video player counts as not
    // playing.
    if (source != null && TextUtils.equals(source.songId, songId)) {
      final RichVideoPlayer videoPlayer = player.videoPlayer;
      isPlaying = videoPlayer == null ? false : videoPlayer.isPlaying();
    } else {
      isPlaying = false;
    }
    if (isPlaying) {
      // This track is already playing: resume progress tracking
      updatePlaybackState(componentContext, 2);
      // Seeds the progress ring with the player's current position so it does not start from zero
      // before the first timer tick.
      final float progress = player.getProgress();
      if (componentContext.stateContainer != null) {
        componentContext.updateState(new StateUpdate(1, progress), "updateState:SmartMusicPickerTrackComponent.updateOnSongProgressUpdated");
      }
      // The new timer replaces the one in the shared PlaybackState, so onUnmount cancels the live
      // one.
      final CountDownTimer timer = new SongProgressTimer(playbackState, componentContext);
      playbackState.timer = timer;
      Preconditions.checkNotNull(timer);
      timer.start();
      return;
    }
    // Every other case resets to state 0, for example when the player's current song is a
    // different track.
    updatePlaybackState(componentContext, 0);
  }

  @Override
  public final Component render(final ComponentContext componentContext) {
    final MusicTrack track = this.track;
    final Boolean lyricsAvailable = this.lyricsAvailable;
    final Supplier provider = photoAttachmentBuilderProvider;
    final SmartMusicPickerTrackState state = this.state;
    // Unboxed below, so playState must be non-null; createInitialState sets it to 0.
    final Number playState = state.playState;
    final float progress = state.progress;
    final ContainerBuilder container = ContainerFactory.create(componentContext);
    // Auto-unboxing means a null lyricsAvailable prop throws NullPointerException here.
    final boolean showLyrics = lyricsAvailable;
    final ComponentBuilderCBuilderShape1_0S0200000 listItem = ListItemLayout.create(componentContext);

    // Album cover
    final ComponentBuilderCBuilderShape1_0S0400000 albumCover = DraweeImageComponent.create(componentContext);
    final PhotoAttachmentBuilder imageBuilder = (PhotoAttachmentBuilder) provider.get();
    // A builder fresh from the supplier is given this track's album art URI, and a tinted music
    // icon is set as the placeholder drawable.
    imageBuilder.setUri(track.albumArtUri);
    imageBuilder.A0J(CallerContext.A09("SmartMusicPickerTrackComponentSpec"));
    albumCover.ADF(imageBuilder.A07());
    final Drawable placeholder = DrawableFactory.getTintedDrawable(componentContext.getAndroidContext().getResources(), R.drawable.fb_ic_music_filled_20, R.color.cardview_light_background);
    ((DraweeImageComponent) albumCover.A03).placeholderDrawable = placeholder;
    albumCover.A14(R.drawable.smart_music_picker_album_cover_background);
    ((DraweeImageComponent) albumCover.A03).roundingParams = albumCoverStyle;
    listItem.ACl(albumCover.ACo(), 3);
    final Alignment2 thumbnailAlignment = Alignment2.CENTER;
    ((ListItemLayout) listItem.A01).thumbnailAlignment = thumbnailAlignment;
    listItem.ACa(40.0F, 12);

    // Preview button
    final ColumnBuilder playButton = RowComponent.create(componentContext);
    playButton.alignItems(Alignment2.CENTER);
    playButton.justifyContent(JustifyContent.CENTER);
    // Handler id -395198679 routes taps on the button to the preview branch of dispatchEvent.
    playButton.clickHandler(EventHandlerFactory.newEventHandler(SmartMusicPickerTrackComponent.class, componentContext, -395198679, new Object[]{componentContext}));
    playButton.accessibilityRole("android.widget.Button");
    playButton.contentDescriptionRes(R.string.music_picker_preview_button_accessibility);
    playButton.widthRes(R.dimen.address_suggestion_item_height);
    playButton.heightRes(R.dimen.address_suggestion_item_height);
    final ColumnBuilder iconContainer = RowComponent.create(componentContext);
    iconContainer.widthRes(R.dimen.abc_dropdownitem_icon_width);
    iconContainer.heightRes(R.dimen.abc_dropdownitem_icon_width);
    iconContainer.backgroundRes(R.drawable.smart_music_picker_action_btn_background);
    iconContainer.justifyContent(JustifyContent.CENTER);
    iconContainer.alignItems(Alignment2.CENTER);
    // The nested checks pick the button content. 0 shows a play icon, and 1 shows a dimmed pause
    // icon with an absolutely positioned spinner. 2 shows a pause icon with an absolutely
    // positioned progress ring, and 4 shows a spinner alone. 3 and any other value add nothing to
    // the button.
    final int playStateValue = playState.intValue();
    if (playStateValue != 0) {
      if (playStateValue != 1) {
        if (playStateValue != 2) {
          if (playStateValue == 4) {
            final ComponentBuilderCBuilderShape1_0S0200000 spinner = ProgressSpinner.create(componentContext);
            ((ProgressSpinner) spinner.A01).color = ((BaseComponentBuilder) spinner).resourceResolver.resolveColorAttr(R.attr.fds_usage_primary_button_background);
            playButton.child((ProgressSpinner) spinner.A01);
          }
        } else {
          final ComponentBuilderCBuilderShape1_0S0200000 icon = IconComponent.create(componentContext);
          icon.ACb(R.drawable.fb_ic_pause_filled_16, 9);
          icon.ACb(R.color.facecast_dark_nav_bar_tab_bar_card, 6);
          iconContainer.child((IconComponent) icon.A01);
          playButton.child(iconContainer.component);
          // The ring draws state.progress, which the timer ticks keep updating. ABSOLUTE
          // positioning lets it overlay the icon container instead of sitting beside it.
          final ComponentBuilderCBuilderShape2_0S0400000 progressRing = new ComponentBuilderCBuilderShape2_0S0400000(157);
          ComponentBuilderCBuilderShape2_0S0400000.A2Y(progressRing, componentContext, new SongProgressRing());
          ((SongProgressRing) progressRing.A02).progress = progress;
          ((BitSet) progressRing.A00).set(0);
          progressRing.A1t(PositionType.ABSOLUTE);
          // Bit 0 is marked after progress is assigned, matching the one required argument that
          // checkArgs is given.
          BaseComponentBuilder.checkArgs(1, (BitSet) progressRing.A00, (String[]) progressRing.A01);
          playButton.child((SongProgressRing) progressRing.A02);
          playButton.justifyContent(JustifyContent.CENTER);
          playButton.alignItems(Alignment2.CENTER);
        }
      } else {
        final ComponentBuilderCBuilderShape1_0S0200000 icon = IconComponent.create(componentContext);
        icon.ACb(R.drawable.fb_ic_pause_filled_16, 9);
        icon.ACb(R.color.fig_lightUI_gray_100_alpha30, 6);
        iconContainer.child((IconComponent) icon.A01);
        playButton.child(iconContainer.component);
        final ComponentBuilderCBuilderShape1_0S0200000 spinner = ProgressSpinner.create(componentContext);
        ((ProgressSpinner) spinner.A01).size = ((BaseComponentBuilder) spinner).resourceResolver.resolveDimenSizeRes(R.dimen.address_suggestion_item_height);
        spinner.A1t(PositionType.ABSOLUTE);
        playButton.child((ProgressSpinner) spinner.A01);
        playButton.justifyContent(JustifyContent.CENTER);
        playButton.alignItems(Alignment2.CENTER);
      }
    } else {
      final ComponentBuilderCBuilderShape1_0S0200000 icon = IconComponent.create(componentContext);
      icon.ACb(R.drawable.fb_ic_play_filled_16, 9);
      icon.ACb(R.color.facecast_dark_nav_bar_tab_bar_card, 6);
      iconContainer.child((IconComponent) icon.A01);
      playButton.child(iconContainer.component);
    }
    listItem.ACl(playButton.component, 1);
    final Alignment2 actionAlignment = Alignment2.CENTER;
    ((ListItemLayout) listItem.A01).actionAlignment = actionAlignment;

    // Title row with optional explicit badge and lyrics tag
    final ColumnBuilder titleRow = RowComponent.create(componentContext);
    final ComponentBuilderCBuilderShape1_0S0400000 title = Text.create(componentContext);
    title.ADb(false, 1);
    title.ADX(track.title, 2);
    title.AD4(1, 21);
    title.AD5(Typeface.create("roboto-medium", Typeface.NORMAL));
    title.AD2(17.0F, 15);
    title.AD4(R.attr.fds_usage_primary_text, 34);
    title.AD2(20.0F, 12);
    title.A0k(1.0F);
    title.AD8(TextUtils.TruncateAt.END);
    title.A1f(LayoutEdge.BOTTOM, 1.0F);
    titleRow.child(title.ACg());
    final boolean isExplicit = track.isExplicit;
    // Stays null unless the track has lyrics and the lyricsAvailable prop is true.
    Component lyricsTag = null;
    Component explicitBadge;
    if (isExplicit) {
      final ComponentBuilderCBuilderShape1_0S0400000 badge = Text.create(componentContext);
      badge.ADb(false, 1);
      badge.AD5(Typeface.create("roboto-regular", Typeface.NORMAL));
      badge.AD4(1, 21);
      badge.AD4(R.color.content_search_text_clear_icon_color, 35);
      badge.A1d(Alignment2.CENTER);
      badge.ADX("\ud83c\udd74", 2);
      badge.A0k(0.0F);
      badge.AD2(12.0F, 15);
      badge.A1g(LayoutEdge.START, 4.0F);
      explicitBadge = badge.ACg();
    } else {
      // Stays null for tracks that are not explicit, yet is still passed to child below, as
      // lyricsTag is.
      explicitBadge = null;
    }
    titleRow.child(explicitBadge);
    // Both the track's own hasLyrics flag and the lyricsAvailable prop must be true.
    if (track.hasLyrics && showLyrics) {
      final ComponentBuilderCBuilderShape1_0S0400000 tag = Text.create(componentContext);
      tag.A14(R.drawable.music_picker_song_lyrics_tag_background);
      tag.ADb(false, 1);
      tag.AD5(Typeface.create("roboto-bold", Typeface.BOLD));
      tag.AD4(1, 21);
      tag.AD4(R.color.content_search_text_clear_icon_color, 35);
      tag.A0k(0.0F);
      tag.AD8(TextUtils.TruncateAt.END);
      tag.A1d(Alignment2.CENTER);
      tag.ADX(componentContext.baseContext.getText(R.string.music_picker_lyrics_label), 2);
      tag.AD2(10.0F, 15);
      tag.A1m(LayoutEdge.START, R.dimen.abc_action_bar_elevation_material);
      tag.A1g(LayoutEdge.HORIZONTAL, 3.0F);
      tag.testKey("row_item_lyrics_tag");
      lyricsTag = tag.ACg();
    }
    titleRow.child(lyricsTag);
    titleRow.justifyContent(JustifyContent.FLEX_START);
    titleRow.alignItems(Alignment2.CENTER);
    listItem.ACl(titleRow.component, 2);

    // Artist line
    final ComponentBuilderCBuilderShape1_0S0400000 artist = Text.create(componentContext);
    artist.ADb(false, 1);
    artist.ADX(track.artist, 2);
    artist.AD4(1, 21);
    artist.AD5(Typeface.create("roboto-regular", Typeface.NORMAL));
    artist.AD2(15.0F, 15);
    artist.AD4(R.attr.fds_usage_secondary_text, 34);
    artist.AD8(TextUtils.TruncateAt.END);
    artist.AD2(19.0F, 12);
    listItem.ACl(artist.ACg(), 2);
    listItem.ACa(12.0F, 1);
    listItem.ACa(1.0F, 2);
    container.child((ListItemLayout) listItem.A01);

    final ComponentBuilderCBuilderShape1_0S0400000 divider = DividerComponentBuilder.create(componentContext);
    divider.AD4(R.attr.fds_usage_border_ui_emphasis, 11);
    divider.AD4(0, 24);
    divider.AD2(1.0F, 17);
    divider.A1g(LayoutEdge.TOP, 8.0F);
    final Edge leftEdge = LayoutEdge.LEFT;
    // The same LEFT edge value serves the divider's 12 dip inset and the container's 4 dip margin.
    divider.A1g(leftEdge, 12.0F);
    container.child(divider.ACd());
    container.marginDip(LayoutEdge.TOP, 8.0F);
    container.marginDip(leftEdge, 4.0F);
    container.marginDip(LayoutEdge.RIGHT, 16.0F);
    // Handler id 1664152143 routes row taps to the track-selected branch of dispatchEvent.
    container.clickHandler(EventHandlerFactory.newEventHandler(SmartMusicPickerTrackComponent.class, componentContext, 1664152143, new Object[]{componentContext}));
    container.widthPercent(100.0F);
    final StateListDrawable background = new StateListDrawable();
    // A pressed row uses the secondary button color; otherwise it uses the list cell color.
    background.addState(new int[]{android.R.attr.state_pressed},
        new ColorDrawable(ColorResolver.getColor(componentContext.baseContext, ColorUsage.SECONDARY_BUTTON_BACKGROUND)));
    // The empty state set matches every state. StateListDrawable uses the first matching entry, so
    // this one must come after the pressed entry, or the pressed color would never show.
    background.addState(new int[0], new ColorDrawable(ColorResolver.getColor(componentContext.baseContext, ColorUsage.LIST_CELL_BACKGROUND)));
    container.background(background);
    return container.component;
  }

  @Override
  public final void createInitialState(final ComponentContext c) {
    // Each state field goes through its own holder and is copied only when the holder's value is
    // non-null. Initial values are play state 0, progress 0, and a PlaybackState that ties the
    // resolved player to this track's id. The timer later compares that id with the player's
    // current song.
    final StateHolder playStateHolder = new StateHolderImpl();
    final StateHolder progressHolder = new StateHolderImpl();
    final StateHolder playbackStateHolder = new StateHolderImpl();
    final MusicTrack track = this.track;
    final MusicPlayer player = (MusicPlayer) ServiceLocator2.getInstance(2, 25142, mInjector);
    playStateHolder.set(0);
    progressHolder.set(0.0F);
    playbackStateHolder.set(new PlaybackState(player, track.getId()));
    final Object playState = playStateHolder.value;
    if (playState != null) {
      this.state.playState = (Integer) playState;
    }
    final Object progress = progressHolder.value;
    if (progress != null) {
      this.state.progress = ((Float) progress).floatValue();
    }
    final Object playbackState = playbackStateHolder.value;
    if (playbackState != null) {
      this.state.playbackState = (PlaybackState) playbackState;
    }
  }

  @Override
  public final void transferState(final StateContainer sourceState,
      final StateContainer targetState) {
    final SmartMusicPickerTrackState sourceStateImpl = (SmartMusicPickerTrackState) sourceState;
    final SmartMusicPickerTrackState targetStateImpl = (SmartMusicPickerTrackState) targetState;
    // All three fields are copied, including the PlaybackState that holds the running timer, so
    // the target keeps the same timer and can cancel it on unmount.
    targetStateImpl.playbackState = sourceStateImpl.playbackState;
    targetStateImpl.progress = sourceStateImpl.progress;
    targetStateImpl.playState = sourceStateImpl.playState;
  }

  @Override
  public final Component makeCopy() {
    final SmartMusicPickerTrackComponent copy = (SmartMusicPickerTrackComponent) super.makeCopy();
    // The copy gets its own new state object instead of holding the same one as this instance; its
    // fields keep their defaults until state is set on it.
    copy.state = new SmartMusicPickerTrackState();
    return copy;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.state;
  }

  @Override
  public final Object dispatchEvent(final EventHandler eventHandlerWithReference,
      final Object eventState) {
    // Switches on the handler id that was assigned when render created the handler.
    switch (eventHandlerWithReference.id) {
      case -1048037474: {
        // Forwards the event together with the context stored as the handler's first parameter.
        EventHandlerFactory.dispatchEvent((ComponentContext) eventHandlerWithReference.params[0], (ComponentEvent) eventState);
        break;
      }
      // Preview button clicked
      case -395198679: {
        final ComponentInstance _hasEventDispatcher = eventHandlerWithReference.instance;
        final ComponentContext context = (ComponentContext) eventHandlerWithReference.params[0];
        final SmartMusicPickerTrackComponent _self = (SmartMusicPickerTrackComponent) _hasEventDispatcher;
        final MusicTrack track = _self.track;
        // Resolved with this instance's injector, while track and state come from the instance
        // that dispatched the event.
        final MusicPlayer player = (MusicPlayer) ServiceLocator2.getInstance(2, 25142, mInjector);
        final SmartMusicPickerTrackState selfState = _self.state;
        final Number playState = selfState.playState;
        final PlaybackState playbackState = selfState.playbackState;
        final int playStateValue = playState.intValue();
        // Starts playback from play state 0 or 3 and pauses from 2. States 1 and 4, and any other
        // value, do nothing.
        if (playStateValue != 0) {
          if (playStateValue == 2) {
            player.pause();
            break;
          }
          if (playStateValue != 3) {
            break;
          }
        }
        // State 1 comes first, so the button shows the spinner until a timer tick finds the player
        // playing and moves it to 2.
        updatePlaybackState(context, 1);
        // The new timer is stored in PlaybackState so onUnmount can cancel it. Its 60 s run
        // outlasts the 30000 ms preview set below.
        final CountDownTimer timer = new SongProgressTimer(playbackState, context);
        playbackState.timer = timer;
        Preconditions.checkNotNull(timer);
        timer.start();
        final PlayerConfigBuilder configBuilder = new PlayerConfigBuilder();
        final List startOffsets = track.startOffsets;
        // Playback starts at the first start offset: offsets [15000, 45000] give 15000, and a null
        // or empty list gives 0.
        configBuilder.startPositionMs = startOffsets != null && !startOffsets.isEmpty() ? track.startOffsets.get(0).intValue() : 0;
        // Limits the preview to 30000 ms with no looping.
        configBuilder.playbackDurationMs = 30000;
        configBuilder.maxDurationMs = 30000;
        configBuilder.loopPlayback = false;
        player.play(track.dataSource, new MusicPickerPlayerConfig(configBuilder));
        break;
      }
      // Track row clicked
      case 1664152143: {
        final ComponentInstance _hasEventDispatcher = eventHandlerWithReference.instance;
        final ComponentContext context = (ComponentContext) eventHandlerWithReference.params[0];
        final SmartMusicPickerTrackComponent _self = (SmartMusicPickerTrackComponent) _hasEventDispatcher;
        final MusicTrack track = _self.track;
        final SongReadyListener listener = _self.songReadyListener;
        final Boolean shouldDownload = _self.shouldDownload;
        final MusicPickerStashCache stashCache = (MusicPickerStashCache) ServiceLocator2.getInstance(0, 25148, mInjector);
        // shouldDownload is unboxed, so it must be non-null. A download happens only when it is
        // true and the data source has a download URL; otherwise the listener is told at once.
        if (shouldDownload) {
          final String downloadUrl = track.dataSource.downloadUrl;
          if (downloadUrl != null) {
            // Passes the track id and URL to the cache. On success, SongDownloadListener calls
            // onSongReady and resets the play state to 0.
            stashCache.downloadFile(track.getId(), downloadUrl, new SongDownloadListener(listener, track, context));
            // State 4 shows the spinner alone while the download runs.
            updatePlaybackState(context, 4);
            break;
          }
        }
        listener.onSongReady(track);
        break;
      }
    }
    // Every branch falls through to this null return.
    return null;
  }

  @Override
  public final boolean isStatefulComponent() {
    return true;
  }

  public final boolean supportsSharedState() {
    return true;
  }
}
