/*
 * Wraps another fetch callback and removes one verb from a successful result before passing it on.
 * Failures, and an empty result turned into a failure, reach the delegate's onFailure.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Filters the fetched verbs to exclude the feelings verb
 */
public final class VerbFilterCallback implements VerbFetchCallback {
  public final VerbFetcher resultFactory;

  public final VerbFetchCallback delegate;

  public VerbFilterCallback(VerbFetcher resultFactory, VerbFetchCallback delegate) {
    this.resultFactory = resultFactory;
    this.delegate = delegate;
  }

  @Override
  public final void onFailure(Throwable th) {
    this.delegate.onFailure(th);
  }

  @Override
  public final void onSuccess(ImmutableList immutableList, FeedFreshness feedFreshness) {

    if (immutableList.isEmpty()) {
      this.delegate.onFailure(new IllegalArgumentException("No verbs returned from server"));
    } else {
      ImmutableList.Builder builder = ImmutableList.builder();
      Iterator it = immutableList.iterator();
      while (it.hasNext()) {
        VerbEdge edge = (VerbEdge) it.next();
        // Edges that are null, have a null node, or return a null A2c value are dropped along with
        // the edge matching the fixed string.
        if (edge != null && edge.node != null && GSTModelShape1S0000000.A2c((ModelValue) edge.node) != null) {
          if (!"383634835006146".equals(GSTModelShape1S0000000.A2c((ModelValue) edge.node))) {
            builder.add_2(edge);
          }
        }
      }
      // A list that becomes empty after filtering is still passed on as a success, unlike an empty
      // input, which becomes a failure; feedFreshness is forwarded unchanged.
      this.delegate.onSuccess(builder.build(), feedFreshness);
    }
  }

}
