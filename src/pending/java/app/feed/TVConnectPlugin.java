/*
 * Layout view that holds the cast icon button and the per-video state shared with its helpers.
 * Atomic references hold the bound video id, session and mode, and whether a cast connection has
 * been set up. TVConnectComponent fills and clears these references, while the subscriber, the
 * listener and the posted runnables read them. updateCastIcon configures the button once a player
 * for the bound video exists and then marks the plugin connected, which stops the subscriber from
 * posting further updates.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.tv.ui.TVGlyphButton;
import com.facebook.widget.CustomRelativeLayout;

import java.util.concurrent.atomic.AtomicReference;

public final class TVConnectPlugin extends CustomRelativeLayout {
	/**
	 * Starts false; updateCastIcon sets it true and unmount resets it to false.
	 */
	public final AtomicReference connectedRef;
	public final PlayerStateChangedEventSubscriber subscriber;
	public final AtomicReference videoIdRef;
	public final AtomicReference sessionIdRef;
	public final AtomicReference modeRef;
	public ScopedProvider2 injector;
	public final TVGlyphButton castIconButton;
	public PlayerStatusListenerIface listener;

	public TVConnectPlugin(Context context) {
		super(context);
		this.sessionIdRef = new AtomicReference((Object)null);
		this.modeRef = new AtomicReference((Object)null);
		this.videoIdRef = new AtomicReference((Object)null);
		this.connectedRef = new AtomicReference(Boolean.FALSE);
		InjectorContext context1 = ServiceLocator2.get(this.getContext());
		this.injector = new ScopedProvider2(5, context1);
		// Inflation comes first because the cast_icon lookup below searches this view's children.
		this.setContentView(R.layout.tv_cast_icon_base_plugin);
		this.castIconButton = (TVGlyphButton)ViewFinder.find(this, R.id.cast_icon);
		this.subscriber = new PlayerStateChangedEventSubscriber(this);
	}

	public static void updateCastIcon(TVConnectPlugin plugin) {
		String videoId = (String) plugin.videoIdRef.get();
		PlayerOrigin sessionId = (PlayerOrigin)plugin.sessionIdRef.get();
		PlayerType mode = (PlayerType)plugin.modeRef.get();
		// Does nothing until all three references are bound. It also does nothing when no player
		// is found or the player's params are missing, and connectedRef then stays false.
		if(videoId != null && sessionId != null && mode != null) {
			VideoPlayer player = ((VideoPlayerRegistry)ServiceLocator2.getService(0, 16897, plugin.injector)).findPlayer(videoId, sessionId);
			if(player != null) {
				RichVideoPlayerParams richVideoPlayerParams = player.getRichVideoPlayerParams();
				VideoPlayerParams playerParams = player.getPlayerParams();
				if(richVideoPlayerParams != null && playerParams != null) {
					// Watch mode turns discovery on when flag 281809985143161L is off, and may
					// also set auto-managed visibility. Other modes turn discovery on when flag
					// 281809986126216L is on.
					if(PlayerType.WATCH.equals(mode)) {
						plugin.castIconButton.setDiscoveryEnabled(!((ExperimentConfig3)ServiceLocator2.getService(3, 25087, plugin.injector)).config.getBoolean(281809985143161L));
						if(((ExperimentConfig3)ServiceLocator2.getService(3, 25087, plugin.injector)).config.getBoolean(288050576825630L)) {
							plugin.castIconButton.setAutoManageVisibility(plugin.getAutoManageVisibility());
						}
					} else {
						plugin.castIconButton.setDiscoveryEnabled(((ExperimentConfig3)ServiceLocator2.getService(3, 25087, plugin.injector)).config.getBoolean(281809986126216L));
					}

					plugin.castIconButton.A04(richVideoPlayerParams, new PlaybackStateProvider(plugin, richVideoPlayerParams, sessionId, player, playerParams));
					// Marking the plugin connected makes the subscriber stop posting updates for
					// this binding.
					plugin.connectedRef.set(Boolean.TRUE);
				}
			}

		}
	}

	/**
	 * Computes the value on the calling thread but applies it to the button through a posted
	 * runnable.
	 */
	public static void refreshVisibility(TVConnectPlugin plugin) {
		boolean autoManageVisibility = plugin.getAutoManageVisibility();
		((ActionDispatcher3)ServiceLocator2.getService(2, 8229, plugin.injector)).post(new AutoManageVisibilityRunnable(plugin, autoManageVisibility));
	}

	// Visibility is not auto-managed while this video is the one playing on a connected TV.
	private boolean getAutoManageVisibility() {
		// Returns false only when the session holder is available, a video is bound, the session
		// is CONNECTED and it reports this video as current. For example, a connected session
		// playing another video returns true.
		String videoId = (String) videoIdRef.get();
		if(((TvSessionHolderImpl)ServiceLocator2.getService(1, 24960, this.injector)).isAvailable && videoId != null) {
			ConnectionState connectionState = ((TvSession)((TvSessionHolder)ServiceLocator2.getService(1, 24960, this.injector)).getSession()).getConnectionState();
			boolean isCurrentVideo = ((TvSession)((TvSessionHolder)ServiceLocator2.getService(1, 24960, this.injector)).getSession()).isCurrentVideo(videoId);
			return connectionState != ConnectionState.CONNECTED || !isCurrentVideo;
		} else {
			return true;
		}
	}
}
