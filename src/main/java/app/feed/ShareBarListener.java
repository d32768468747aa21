package app.feed;

import com.facebook.instantarticles.view.ShareBar;

/** Told when a share bar has set up its children. */
public interface ShareBarListener {
  void onFinishInflate(ShareBar shareBar);
}
