/*
 * Hosts a search entry-point view on the social video player. The constructor inflates the layout
 * and tags the view with this player's entry-point type. onBind hides the plugin when the view
 * reports itself disabled and otherwise shows the view when displayRenderLocation is true.
 */
package com.facebook.video.socialplayer.player.plugins;

import app.feed.ExperimentStore2;
import app.feed.RichVideoPlayerParams;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.search.everywhere.SearchEverywhereOverlayView;

public class SocialPlayerSearchButtonPlugin extends ExperimentStore2 {
  public SearchEverywhereOverlayView searchButton;

  public SocialPlayerSearchButtonPlugin(Context context) {
    this(context, null);
  }

  public SocialPlayerSearchButtonPlugin(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SocialPlayerSearchButtonPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.setContentView(R.layout.social_player_search_button_plugin);
    this.searchButton = (SearchEverywhereOverlayView) ViewFinder.find(this, R.id.search_button);
    // The entry-point type is set once at construction and is not changed by binding.
    this.searchButton.setEntryPointType("social_video_player");
  }

  @Override
  public final void onBind(RichVideoPlayerParams params, boolean displayRenderLocation) {
    super.onBind(params, displayRenderLocation);

    // A disabled search view hides the whole plugin and skips the visibility change below.
    if (!this.searchButton.isEnabled()) {
      hide();
      return;
    }
    // When displayRenderLocation is false, the view keeps its current visibility.
    if (displayRenderLocation) {
      this.searchButton.setVisibility(0);
    }
  }

  public View getViewForFading() {
    return this.searchButton;
  }

  @Override
  public String getLogContextTag() {
    return "SocialPlayerSearchButtonPlugin";
  }
}
