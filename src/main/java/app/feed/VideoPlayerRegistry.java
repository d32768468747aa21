package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's video players by the video they play and the surface they play it in: a rich video
 * player registers its engine while it is bound to a video, so that other parts of the app (a
 * fullscreen transition, a cast session, the sound toggle) can reach the player of a video.
 * A player that leaves a video leaves its position behind, for the next player of the video to
 * start from. While disabled, the registry takes no players and finds none.
 */
public class VideoPlayerRegistry implements ComponentLayout3 {
    public boolean enabled = true;
    /** The positions kept are a cache a player resumes from (a watch-and-more player that let its video go sets it). */
    public boolean cached;
    private final Map<String, VideoPlayer> players = new HashMap<>();
    private final Map<String, Integer> lastPositionsMs = new HashMap<>();
    private final Map<String, AdOverlayRef> overlays = new HashMap<>();
    private final Map<String, X.ChannelData> channels = new HashMap<>();

    private static String key(String videoId, PlayerOrigin origin) {
        return videoId + '\n' + origin;
    }

    public synchronized void register(String videoId, PlayerOrigin origin, VideoPlayer player) {
        if (enabled && videoId != null) {
            players.put(key(videoId, origin), player);
        }
    }

    /** Drops player if it is the one registered, and keeps where it was in the video. */
    public synchronized void unregister(String videoId, PlayerOrigin origin, VideoPlayer player) {
        if (players.get(key(videoId, origin)) == player) {
            players.remove(key(videoId, origin));
            overlays.remove(key(videoId, origin));
            channels.remove(key(videoId, origin));
            lastPositionsMs.put(videoId, player.getCurrentPositionMs());
        }
    }

    /** The players of videoId in every surface (of every video when videoId is null). */
    public synchronized java.util.List<VideoPlayer> getPlayers(String videoId) {
        java.util.List<VideoPlayer> found = new java.util.ArrayList<>();
        for (Map.Entry<String, VideoPlayer> entry : players.entrySet()) {
            if (enabled && (videoId == null || entry.getKey().startsWith(videoId + '\n'))) {
                found.add(entry.getValue());
            }
        }
        return found;
    }

    /** The player of videoId in the surface of origin, or null. */
    public synchronized VideoPlayer getPlayer(String videoId, PlayerOrigin origin) {
        return enabled ? players.get(key(videoId, origin)) : null;
    }

    @Override
    public PlaybackState2 getPlayerState(String videoId, PlayerOrigin origin) {
        VideoPlayer player = getPlayer(videoId, origin);
        return player == null ? null : player.getPlayerState();
    }

    @Override
    public int resolvePositionMs(String videoId, PlayerOrigin origin) {
        VideoPlayer player = getPlayer(videoId, origin);
        return player != null ? player.getCurrentPositionMs() : getLastPositionMs(videoId);
    }

    public VideoPlayer findPlayer(String videoId, PlayerOrigin origin) {
        return getPlayer(videoId, origin);
    }

    public VideoPlayer getVideoPlayer(String videoId, PlayerOrigin origin) {
        return getPlayer(videoId, origin);
    }

    public VideoPlayer getInlinePlayer(String videoId, PlayerOrigin origin) {
        return getPlayer(videoId, origin);
    }

    public VideoPlayer getChannelData(String videoId, PlayerOrigin origin) {
        return getPlayer(videoId, origin);
    }

    /** The overlays of the player of videoId in the surface of origin; null while none is registered. */
    public synchronized AdOverlayRef getAdOverlayRef(String videoId, PlayerOrigin origin) {
        VideoPlayer player = getPlayer(videoId, origin);
        if (player == null) {
            return null;
        }
        AdOverlayRef ref = overlays.get(key(videoId, origin));
        if (ref == null || ref.getPlayer() != player) {
            ref = new AdOverlayRef(player);
            overlays.put(key(videoId, origin), ref);
        }
        return ref;
    }

    public AdOverlayRef findOverlay(String videoId, PlayerOrigin origin) {
        return getAdOverlayRef(videoId, origin);
    }

    public AdOverlayRef lookup(String videoId, PlayerOrigin origin) {
        return getAdOverlayRef(videoId, origin);
    }

    /**
     * The channel of videoId in the surface of origin; it holds data (and get() the player) while a
     * player is registered there.
     */
    public synchronized PlayerChannel getChannel(String videoId, PlayerOrigin origin) {
        VideoPlayer player = getPlayer(videoId, origin);
        X.ChannelData data = null;
        if (player != null) {
            data = channels.get(key(videoId, origin));
            if (data == null || data.player != player) {
                data = new X.ChannelData(player);
                channels.put(key(videoId, origin), data);
            }
        }
        return new PlayerChannel(data);
    }

    public synchronized void setCached(boolean cached) {
        this.cached = cached;
    }

    /** Where the last player of videoId left it, or 0. */
    public synchronized int getLastPositionMs(String videoId) {
        Integer position = lastPositionsMs.get(videoId);
        return position == null ? 0 : position;
    }
}
