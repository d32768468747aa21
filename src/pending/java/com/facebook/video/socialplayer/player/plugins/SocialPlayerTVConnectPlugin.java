/*
 * Adapts the TV-connect plugin to the social player. It exposes the inherited TV button as the
 * view to fade, and its constructors only delegate to the parent.
 */
package com.facebook.video.socialplayer.player.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.video.plugins.tv.TVConnectPlugin;

public class SocialPlayerTVConnectPlugin extends TVConnectPlugin {
  public View getViewForFading() {
    View button = tvButton;
    return button;
  }

  public SocialPlayerTVConnectPlugin(Context ctx) {
    super(ctx);
  }

  public SocialPlayerTVConnectPlugin(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
  }

  public SocialPlayerTVConnectPlugin(Context ctx, AttributeSet attrs, int defStyle) {
    super(ctx, attrs, defStyle);
  }
}
