/*
 * Exercises how the video player engine reports state: each step posts a TaggedEvent on the
 * engine's event bus. The event carries the new state as source, the reason as cause and the video
 * id as message. Subscribers register by event class. The player callbacks onIsPlayingChanged and
 * onPlaybackStateChanged are called directly by the tests, so the reported states depend only on
 * these calls and not on loading the nonexistent file. Each test releases the engine at the end.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPlayerEngineTest {

    @Test
    public void playAndPauseMoveThroughTheStatesAndReachSubscribers() {
        final List<TaggedEvent> events = new ArrayList<>();
        VideoPlayerEngine player = new VideoPlayerEngine(ApplicationProvider.getApplicationContext());
        // Matching is by getEventClass, so this subscriber receives every TaggedEvent the engine
        // posts.
        player.getEventBus().register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return TaggedEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                events.add((TaggedEvent) event);
            }
        });

        player.pause(PlaybackReason.BY_PLAYER);
        // Pausing before any video is set posts nothing.
        assertTrue(events.isEmpty());

        player.setVideo("v1", Uri.parse("file:///nonexistent/v1.mp4"));
        player.play(PlaybackReason.BY_USER);
        // isPlaying is already true after play, before the player confirms playback through
        // onIsPlayingChanged.
        assertTrue(player.isPlaying());
        player.onIsPlayingChanged(true);
        player.pause(PlaybackReason.BY_PLAYER);

        assertFalse(player.isPlaying());
        // Four events: play posts ATTEMPT_TO_PLAY, onIsPlayingChanged(true) posts PLAYING, and
        // pause posts both ATTEMPT_TO_PAUSE and PAUSED, since nothing else is called between them.
        assertEquals(4, events.size());
        assertEquals(PlaybackState2.ATTEMPT_TO_PLAY, events.get(0).source);
        assertEquals(PlaybackReason.BY_USER, events.get(0).cause);
        // The video id given to setVideo comes back as the event's message.
        assertEquals("v1", events.get(0).message);
        assertEquals(PlaybackState2.PLAYING, events.get(1).source);
        assertEquals(PlaybackState2.ATTEMPT_TO_PAUSE, events.get(2).source);
        assertEquals(PlaybackState2.PAUSED, events.get(3).source);
        assertEquals(PlaybackReason.BY_PLAYER, events.get(3).cause);
        player.release();
    }

    @Test
    public void aNewVideoThatBecomesReadyIsReportedPrepared() {
        final List<PlaybackState2> states = new ArrayList<>();
        VideoPlayerEngine player = new VideoPlayerEngine(ApplicationProvider.getApplicationContext());
        player.getEventBus().register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return TaggedEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                states.add(((TaggedEvent) event).source);
            }
        });

        player.setVideo("v2", Uri.parse("file:///nonexistent/v2.mp4"));
        player.play(PlaybackReason.BY_USER);
        // READY on a newly set video is reported as PREPARED; the order below shows it lands after
        // the play attempt and before PLAYING, so PLAYING comes from onIsPlayingChanged and not
        // from play.
        player.onPlaybackStateChanged(Player.STATE_READY);
        player.onIsPlayingChanged(true);

        assertEquals(Arrays.asList(PlaybackState2.ATTEMPT_TO_PLAY, PlaybackState2.PREPARED, PlaybackState2.PLAYING), states);
        player.release();
    }
}
