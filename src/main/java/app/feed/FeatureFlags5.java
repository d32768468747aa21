/*
 * Read-only switches for enabling, sampling, tracing, debug, verbose and upload behaviour, three
 * of them as three-state values.
 */
package app.feed;

import com.facebook.common.util.TriState;

public interface FeatureFlags5 {
  boolean isEnabled();

  TriState getSamplingState();

  TriState getTracingState();

  boolean isDebug();

  boolean isVerbose();

  TriState getUploadState();
}
