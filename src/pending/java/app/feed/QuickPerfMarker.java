/*
 * PerfMarker that forwards to QuickPerformanceLogger for one marker instance, identified by
 * markerId and instanceId. Annotations and points are logged as they arrive. cancel, fail and
 * markSuccess each end the marker with a different action code.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/** A {@link PerfMarker} implementation that uses {@link QuickPerformanceLogger}. */
public final class QuickPerfMarker implements PerfMarker {
  public final QuickPerformanceLogger logger;

  public final int markerId;

  public final int instanceId;

  public QuickPerfMarker(
      QuickPerformanceLogger logger,
      int markerId,
      int instanceId) {
    this.logger = logger;
    this.markerId = markerId;
    this.instanceId = instanceId;
  }

  @Override
  public void annotate(String annotation, String value) {
    logger.markerAnnotate(
        markerId,
        instanceId,
        annotation,
        value);
  }

  @Override
  public void markPoint(String pointName) {
    logger.markerPoint(markerId, instanceId, pointName);
  }

  @Override
  public void cancel(String cancelReason) {
    // The reason is annotated before markerEnd, so it is attached while the marker is still open.
    logger.markerAnnotate(markerId, instanceId, "cancel_reason", cancelReason);
    logger.markerEnd(markerId, instanceId, (short) 4);
  }

  @Override
  public void fail(String type, String errorMessage) {
    EventBuilder editor = logger.withMarker(markerId, instanceId);
    editor.putBoolean("uf_has_error", true);
    EventNode node = editor.getNode(type);
    // A null errorMessage still records the error flag and the type node, just without debug info.
    if (errorMessage != null) {
      node.putString("uf_debug_info", errorMessage);
    }
    editor.commit();

    logger.markerEnd(markerId, instanceId, (short) 3);
  }

  @Override
  public void markSuccess() {
    logger.markerEnd(markerId, instanceId, (short) 2);
  }

  @Override
  public long getMarkerKey() {
    // Puts instanceId in the high 32 bits and adds markerId. For example, instanceId 1 and
    // markerId 5 give 4294967301.
    return ((long) instanceId << 32) + markerId;
  }
}
