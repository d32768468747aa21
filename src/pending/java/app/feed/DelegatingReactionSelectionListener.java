/*
 * Forwards reaction selections to whatever listener is currently set in delegate; while delegate
 * is null, selections are dropped.
 */
package app.feed;

import android.view.View;

public final class DelegatingReactionSelectionListener implements ReactionSelectionListener {
  public ReactionSelectionListener delegate;
  public final ReactionHost host;

  public DelegatingReactionSelectionListener(ReactionHost host) {
    this.host = host;
  }

  @Override
  public final void onReactionSelected(View view, ReactionNode node, Disposable2 disposable, LoggingSession loggingSession) {
    // Reading the field once means a delegate cleared between the check and the call cannot lead
    // to a call through null.
    ReactionSelectionListener listener = delegate;
    if (listener != null) {
      listener.onReactionSelected(view, node, disposable, loggingSession);
    }
  }
}
