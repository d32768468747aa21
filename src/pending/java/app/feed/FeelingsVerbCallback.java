/*
 * Searches the fetched verb edges for the first one whose A2c value equals a fixed string, stores
 * its node in the loader held by the ErrorHandler, and renders. Fetch failures, an empty list, and
 * a list without that edge all go to ErrorHandler.handleError instead.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Picks the feelings verb out of the fetched verbs
 */
public final class FeelingsVerbCallback implements VerbFetchCallback {
  public final VerbFetcher resultFactory;
  public final ErrorHandler errorHandler;

  public FeelingsVerbCallback(VerbFetcher resultFactory, ErrorHandler errorHandler) {
    this.resultFactory = resultFactory;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void onFailure(Throwable th) {
    this.errorHandler.handleError(th);
  }

  @Override
  public final void onSuccess(ImmutableList immutableList, FeedFreshness feedFreshness) {
    VerbEdge feelingsEdge = null;
    if (immutableList.isEmpty()) {
      this.errorHandler.handleError(new IllegalArgumentException("No verbs returned from server"));
    } else {
      Iterator it = immutableList.iterator();
      while (it.hasNext()) {
        VerbEdge edge = (VerbEdge) it.next();
        // Null edges, null nodes and null A2c values are passed over; the first matching edge ends
        // the scan.
        if (edge != null && edge.node != null && GSTModelShape1S0000000.A2c((ModelValue) edge.node) != null && "383634835006146".equals(GSTModelShape1S0000000.A2c((ModelValue) edge.node))) {
          feelingsEdge = edge;
          break;
        }
      }
      if (feelingsEdge == null) {
        this.errorHandler.handleError(new IllegalArgumentException("Feelings verb not returned by verb fetch"));
        return;
      }
      // On success the handler's model is updated directly: onFetchFinished runs first, then
      // feelingsVerb is set and render is called with null.
      ErrorHandler errorHandler = this.errorHandler;
      FeelingsVerbLoader.onFetchFinished(errorHandler.model);
      errorHandler.model.feelingsVerb = feelingsEdge.node;
      errorHandler.model.render(null);
    }
  }

}
