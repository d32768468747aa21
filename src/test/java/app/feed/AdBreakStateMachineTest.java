/*
 * Drives one ad break state machine through a trigger and then the end of playback, and checks its
 * state after each. The tracker creates the machine from player params that carry only a video id,
 * and the test first checks that the same instance is found again by that id.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdBreakStateMachineTest {

  @Test
  public void aTriggerWaitsForTheFetchAndTheEndOfPlaybackEndsTheBreak() {
    InjectorContext injector = ServiceLocator2.get(RuntimeEnvironment.getApplication());
    CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator2.get(0, 34116, injector);
    VideoPlayerParamsBuilder video = new VideoPlayerParamsBuilder();
    video.videoId = "adbreak-v1";
    PlayerParamsBuilder params = new PlayerParamsBuilder();
    params.videoPlayerParams = video.build();
    AdBreakStateMachine machine = CommercialBreakInfoTracker.getOrCreateAdBreak(tracker, params.build()).getAdBreak();
    assertSame(machine, tracker.findAdBreak("adbreak-v1"));
    assertEquals(AdState.AD_BREAK_NONE, machine.getCurrentAdBreakState());

    machine.onAdBreakTriggered(AdBreakTriggerType.NORMAL, 0);
    // The state is read only after the main looper has run its queued tasks, so any transition the
    // machine posts there has taken effect.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdState.WAIT_FOR_FETCHING_AD_BREAK, machine.getCurrentAdBreakState());

    machine.onAdPlaybackEnded();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdState.AD_BREAK_NONE, machine.getCurrentAdBreakState());
  }
}
