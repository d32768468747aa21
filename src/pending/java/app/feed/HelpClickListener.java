package app.feed;

import android.view.View;

/**
 * Listener that handles clicks on the help link.
 */
public final class HelpClickListener implements View.OnClickListener {
  public final LogoViewDelegate host;

  public HelpClickListener(LogoViewDelegate host) {
    this.host = host;
  }

  @Override
  public void onClick(View v) {
    // Every click goes to the group's help handler, and the view is ignored.
    host.group.onHelpClick();
  }
}
