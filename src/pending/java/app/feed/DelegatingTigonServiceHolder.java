/*
 * Forwards to a delegate supplied later through setDelegate. Before that, getProperties returns a
 * new empty map and createDataSource blocks its caller on this object's monitor until
 * setDelegate's notifyAll wakes it.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class DelegatingTigonServiceHolder extends TigonServiceHolder {

  /* Fields */
  public TigonServiceHolder delegate;

  /* Methods */
  public DelegatingTigonServiceHolder() {}

  @Override
  public final synchronized Map getProperties(final String videoId) {
    return (delegate == null ? new HashMap<>() : delegate.getProperties(videoId));
    }

  @Override
  public final VideoDataSource2 createDataSource(final String connectionId, final DataSourceListener listener, final RequestFactory3 requestFactory, final int tigonBitrateBandwidthKbps, final int maxRequestSizeBytes, final VideoRequestOptions requestOptions) {
    // Block until a delegate has been set
    if(delegate == null) {
      synchronized(this) {
        // Rechecked under the lock because a setDelegate that ran between the outer check and this
        // lock has already notified, so waiting then could block with no later wakeup.
        if(delegate == null) {
          try {
            wait();
            }
          catch(InterruptedException ignored) {} }
        }
      }
    TigonServiceHolder holder;
    synchronized(this) {
      // Re-read under the lock; if the wait ended, for example by interrupt, with no delegate set,
      // FALLBACK serves the call.
      holder = (delegate == null ? TigonServiceHolder.FALLBACK : delegate);
      }
    return holder.createDataSource(connectionId, listener, requestFactory, tigonBitrateBandwidthKbps, maxRequestSizeBytes, requestOptions);
    }

  @Override
  public final String getServiceName() {
    return "Tigon";
    }

  public final synchronized void setDelegate(final TigonServiceHolder delegate) {
    this.delegate = delegate;
    notifyAll();
    }
}
