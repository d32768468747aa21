/*
 * Exercises a RichVideoPlayer with one recording plugin attached. The plugin logs each load and
 * unload it receives and each TaggedEvent it hears on its player's bus. The test loads the same
 * params twice and plays, then checks that the player is registered under its video id and origin.
 * It then resets and removes the plugin, checking the recorded order and that the registry entry,
 * params, parent and bus are all cleared.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.player.RichVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichVideoPlayerTest {

    /** A layer that records what its player hands it. */
    static final class RecordingPlugin extends BasePlugin {
        /**
         * Entries in the order received: "load <id> <isNewParams>", a TaggedEvent's source and
         * message joined by a space, or "unload".
         */
        final List<String> calls = new ArrayList<>();

        RecordingPlugin(Context context) {
            super(context);
            // Subscribes to TaggedEvent only; other event types on the player's bus are not
            // recorded.
            addSubscriber(new EventSubscriber() {
                @Override
                public Class getEventClass() {
                    return TaggedEvent.class;
                }

                @Override
                public void onEvent(Event event) {
                    calls.add(((TaggedEvent) event).source + " " + ((TaggedEvent) event).message);
                }
            });
        }

        @Override
        public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
            calls.add("load " + params.getVideoId() + " " + isNewParams);
        }

        @Override
        public void onUnload() {
            calls.add("unload");
        }
    }

    /**
     * Builds params for one video, with a data source URI under /nonexistent named after the id
     * and an aspect ratio of 16/9, about 1.78.
     */
    private static RichVideoPlayerParams params(String videoId) {
        VideoPlayerParamsBuilder video = new VideoPlayerParamsBuilder();
        video.videoId = videoId;
        video.videoDataSource = new VideoDataSource(Uri.parse("file:///nonexistent/" + videoId + ".mp4"), null, null);
        PlayerParamsBuilder builder = new PlayerParamsBuilder();
        builder.videoPlayerParams = video.build();
        builder.aspectRatio = 16.0 / 9.0;
        return builder.build();
    }

    @Test
    public void boundPlayerPlaysThroughItsEngineAndKeepsItsPluginsInStep() {
        Context context = RuntimeEnvironment.getApplication();
        RichVideoPlayer player = new RichVideoPlayer(context);
        player.setPlayerOrigin(PlayerOrigin.MEDIA_PICKER);
        RecordingPlugin plugin = new RecordingPlugin(context);
        player.addPlugin(plugin);

        player.load(params("v1"));
        // Loading the same id a second time reaches the plugin with isNewParams false, which is
        // the second expected entry.
        player.load(params("v1"));
        player.play(PlaybackReason.BY_USER);

        assertTrue(player.isPlaying());
        assertSame(plugin, player.getPlugin(RecordingPlugin.class));
        assertSame(player, plugin.richVideoPlayer);
        // The registry maps a video id and origin to the player loaded with them; after reset the
        // same lookup returns null.
        VideoPlayerRegistry registry = ServiceLocator2.getService(16897, context);
        assertSame(player, registry.getPlayer("v1", PlayerOrigin.MEDIA_PICKER));

        player.reset();
        // Expected order: the two loads, then the two tagged events from play, then the unload
        // caused by reset.
        assertEquals(List.of("load v1 true", "load v1 false", "ATTEMPT_TO_PLAY v1", "UNPREPARED v1", "unload"), plugin.calls);
        assertNull(registry.getPlayer("v1", PlayerOrigin.MEDIA_PICKER));
        assertNull(player.getRichVideoPlayerParams());

        // After removal the plugin has no parent and a null eventBus, so it no longer hears the
        // player's events.
        player.removePlugin(RecordingPlugin.class);
        assertNull(player.getPlugin(RecordingPlugin.class));
        assertNull(plugin.getParent());
        assertNull(plugin.eventBus);
    }
}
