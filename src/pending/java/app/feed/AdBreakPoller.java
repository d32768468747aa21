/*
 * Turns a list of commercial breaks into tracked ad breaks. Each break that maps to an AdBreakInfo
 * and has valid timing is stored in the shared pendingBreaks map under its id. It also gets a tick
 * listener on the polling task and a poll query. The map is also handed to the callback context,
 * so ticks, poll completions and this class all work on the same entries.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Polls for new ad breaks and schedules countdown ticks.
 */
public final class AdBreakPoller {
  public final Map pendingBreaks;
  public final ComponentContext2 context;
  public final long timestampMs;
  public final String sourceId;
  public final PlaybackSession session;
  public final AdBreakPollingTask scheduler;
  public final PollingService pollingService;
  public final AdBreakConfig config;
  public final PlayerSettings playerSettings;

  public AdBreakPoller(Map map, ComponentContext2 context, long timestampMs, String sourceId, PlaybackSession session, AdBreakPollingTask scheduler, PollingService pollingService, AdBreakConfig config, PlayerSettings playerSettings) {
    this.pendingBreaks = map;
    this.context = context;
    this.timestampMs = timestampMs;
    this.sourceId = sourceId;
    this.session = session;
    this.scheduler = scheduler;
    this.pollingService = pollingService;
    this.config = config;
    this.playerSettings = playerSettings;
  }

  /**
   * A null list or a null map makes this a no-op.
   */
  public void scheduleAdBreaks(ImmutableList commercialBreaks) {
    if (commercialBreaks != null && this.pendingBreaks != null) {
      // One callback context is built per call and shared by every poll issued in the loop.
      PollCallbackContext pollCallbackContext = new PollCallbackContext(this.session, this.sourceId, this.timestampMs, this.context, this.scheduler, this.pollingService, this.pendingBreaks);
      Iterator it = commercialBreaks.iterator();
      while (it.hasNext()) {
        GSTModelShape1S0000000 commercialBreak = (GSTModelShape1S0000000) it.next();
        AdBreakInfo breakInfo = AdBreakMapper.map(commercialBreak);
        // Breaks that the mapper returns null for are skipped entirely.
        if (breakInfo != null) {
          // Both values are read as seconds and converted to milliseconds, so 5 becomes 5000.
          long pollStartMs = TimeUnit.SECONDS.toMillis(commercialBreak.A3k(24));
          long pollIntervalMs = TimeUnit.SECONDS.toMillis(commercialBreak.A3k(78));
          // The start must be positive and the interval non-negative. A start of 0 skips the
          // break, while an interval of 0 is accepted.
          if (pollIntervalMs >= 0 && pollStartMs > 0) {
            // A repeated id replaces the earlier map entry, but it still gets its own schedule and
            // poll.
            this.pendingBreaks.put(breakInfo.id, breakInfo);
            this.scheduler.schedule(pollIntervalMs, pollStartMs, new AdBreakTickListener(this, breakInfo));
            // The query path is "/poll/" followed by the break's AHs(199) string.
            this.pollingService.queryService.poll("/poll/" + commercialBreak.AHs(199), commercialBreak, new PollCompletionCallback(this.pollingService, pollCallbackContext), this.pollingService.requestConfig);
          }
        }
      }
    }
  }
}
