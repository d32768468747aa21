package app.feed;

import android.view.ViewGroup;

import com.facebook.video.player.RichVideoPlayer;

/**
 * A fullscreen player that plays in a {@link RichVideoPlayer}, whose position the host reads. Its
 * own player may give its place to another handed over to it (an inline player taken fullscreen).
 */
public interface PlayerNode {
    RichVideoPlayer getRichVideoPlayer();

    /** The player the node shows: one handed over by setPlayer, else its own. */
    RichVideoPlayer getPlayer();

    /** Shows player in the place of the one shown now (the node's own again when given it). */
    void setPlayer(RichVideoPlayer player);

    /** The node's own player. */
    default RichVideoPlayer getDefaultPlayer() {
        return getRichVideoPlayer();
    }

    /** The type a player shown in the node plays as: that of the node's own player. */
    default PlayerType getPlayerType() {
        return getRichVideoPlayer().getPlayerType();
    }

    /** Puts player where shown stands in its parent; a shown player with no parent is left alone. */
    static void swap(RichVideoPlayer shown, RichVideoPlayer player) {
        if (shown == player || !(shown.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) shown.getParent();
        int index = parent.indexOfChild(shown);
        parent.removeView(shown);
        player.detach();
        parent.addView(player, index);
    }
}
