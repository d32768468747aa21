/*
 * Drives subtitle display for a controller. Each sync message compares the playback position with
 * the current cue, emits the cue as a span when in sync, skips forward past stale cues, and
 * reschedules through SubtitleSyncController.scheduleSync. The controller is held weakly, and a
 * missing, disabled or empty controller ends the loop because nothing is rescheduled.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class SubtitleSyncHandler extends Handler {
    /**
     * Weak reference, so queued messages do not keep the controller alive.
     */
    public final WeakReference weakHost;

    public SubtitleSyncHandler(Looper looper, SubtitleSyncController controller) {
        super(looper);
        this.weakHost = new WeakReference(controller);
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 322420958 && this.weakHost.get() != null && ((SubtitleSyncController) this.weakHost.get()).enabled) {
            SubtitleSyncController controller = (SubtitleSyncController) this.weakHost.get();
            SubtitleTrack track = controller.subtitleTrack;
            if (track != null) {
                SubtitleCue[] subtitleCueArr = track.cues;
                int length = subtitleCueArr.length;
                if (length != 0) {
                    int index = controller.currentCueIndex;
                    // An index past the last cue, as after the final cue is shown, stops syncing
                    // because nothing is rescheduled.
                    if (index < length && index >= 0) {
                        SubtitleCue subtitleCue = subtitleCueArr[index];
                        int position = controller.playbackPosition.getPosition();
                        int startMs = subtitleCue.startMs;
                        Integer num;
                        // Tolerance of 10 ms on each side; e.g. for a cue at 1000-2000, position
                        // 985 is AHEAD, 990 through 2010 are IN_SYNC, and 2011 is BEHIND.
                        if (position + 10 < startMs) {
                            num = Constants.AHEAD;
                        } else if (position > subtitleCue.endMs + 10) {
                            num = Constants.BEHIND;
                        } else {
                            num = Constants.IN_SYNC;
                        }
                        if (num != Constants.IN_SYNC) {
                            if (num == Constants.AHEAD) {
                                // While ahead with a seek pending, the handler returns without
                                // rescheduling.
                                if (controller.seekPending) {
                                    return;
                                }
                            } else {
                                // Find the first cue that starts at or after the current position
                                int i3 = controller.currentCueIndex;
                                findNext:
                                {
                                    // A non-negative index scans forward linearly from the current
                                    // cue; reaching the end without a match yields -1.
                                    if (i3 >= 0) {
                                        while (true) {
                                            SubtitleCue[] cues = controller.subtitleTrack.cues;
                                            if (i3 >= cues.length) {
                                                break;
                                            }
                                            if (cues[i3].startMs >= position) {
                                                break findNext;
                                            }
                                            i3++;
                                        }
                                        i3 = -1;
                                    } else {
                                        SubtitleTrack currentTrack = controller.subtitleTrack;
                                        if (currentTrack != null) {
                                            // A probe cue that starts and ends at the position
                                            // gives the insertion point; e.g. a binarySearch
                                            // result of -4 becomes -(-4+1) = 3.
                                            i3 = Arrays.binarySearch(currentTrack.cues, new SubtitleCue(position, position, ""));
                                            if (i3 < 0) {
                                                i3 = -(i3 + 1);
                                            }
                                            SubtitleCue[] cues = controller.subtitleTrack.cues;
                                            int cueCount = cues.length;
                                            if (i3 < cueCount) {
                                                // Steps past a cue that still starts before the
                                                // position, matching the forward scan's "starts at
                                                // or after" rule.
                                                if (cues[i3].startMs < position) {
                                                    i3++;
                                                }
                                                if (i3 >= cueCount) {
                                                    i3 = -1;
                                                }
                                            } else {
                                                i3 = -1;
                                            }
                                        } else {
                                            i3 = -1;
                                        }
                                    }
                                }
                                controller.currentCueIndex = i3;
                                // With no later cue, the index stays negative and no sync is
                                // scheduled.
                                if (i3 < 0) {
                                    return;
                                }
                            }
                            // Both the still-ahead case and a successful skip reschedule with the
                            // current position.
                            SubtitleSyncController.scheduleSync(controller, position);
                            return;
                        }
                        SubtitleSpanOutput spanOutput = controller.spanOutput;
                        // Duration is end minus start; e.g. a 1000-2000 cue yields a 1000 ms span.
                        SubtitleSpan span = new SubtitleSpan(subtitleCue.text, subtitleCue.endMs - startMs);
                        spanOutput.delegate.outputSpan(span);
                        // The index advances before rescheduling, so the next message checks the
                        // following cue.
                        controller.currentCueIndex++;
                        SubtitleSyncController.scheduleSync(controller, position);
                    }
                }
            }
        }
    }
}
