/*
 * Finishes a game load by notifying the activity and putting the game view in place of the loading
 * view.
 */
package app.feed;

import android.view.ViewGroup;

import com.facebook.neko.playables.NekoPlayableAdActivity;

public final class ViewSwapRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.neko.playables.NekoPlayableAdActivity$2$1";
    public final GameLoadCallback holder;

    public ViewSwapRunnable(GameLoadCallback holder) {
        this.holder = holder;
    }

    // Replaces the loading view with the game view in the same parent.
    @Override
    public final void run() {
        // With no loading view there is nothing to swap, so the activity is not notified either.
        // The game view is added before the loading view is removed because getParent() is read
        // again for the removal and would return null afterward.
        if (this.holder.loadingView != null) {
            NekoPlayableAdActivity.onGameLoaded(this.holder.activity);
            ((ViewGroup) this.holder.loadingView.getParent()).addView(this.holder.activity.gameView);
            ((ViewGroup) this.holder.loadingView.getParent()).removeView(this.holder.loadingView);
        }
    }
}
