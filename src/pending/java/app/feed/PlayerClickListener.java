/*
 * One-shot play click. It detaches itself, swaps the idle view for the loading view, and starts
 * asynchronous preparation; it shows the fallback when there is no media player or when
 * preparation throws.
 */
package app.feed;

import android.view.View;

import com.facebook.slideshow.ui.PlayableSlideshowView;

public final class PlayerClickListener implements View.OnClickListener {
  public final SlideshowPlayer player;

  public PlayerClickListener(SlideshowPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View v) {
    // Removing the listener first stops later clicks from starting a second preparation.
    player.playableView.setOnClickListener(null);
    if (player.mediaPlayer != null) {
      try {
        PlayableSlideshowView playableView = player.playableView;
        // 8 = GONE, 0 = VISIBLE
        playableView.idleView.setVisibility(8);
        playableView.loadingView.setVisibility(0);
        player.mediaPlayer.prepareAsync();
      } catch (IllegalStateException e) {
        // The error is logged under the player's class, then the fallback is shown.
        Logger2.errorForClass(SlideshowPlayer.class, "Media player cannot prepare audio", e);
        player.playableView.showFallback();
      }
    } else {
      player.playableView.showFallback();
    }
  }
}
