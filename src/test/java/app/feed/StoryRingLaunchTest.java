/*
 * Builds a graph actor tree holding one unseen story bucket and checks the ring made from it. The
 * first test turns the actor into a ring model and expects the unseen state. It then builds the
 * launch config from the ring, launches the story viewer, and checks the started intent's target
 * activity and the config it carries. The second test checks that a bucket just over a day old
 * gives no ring.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoryRingLaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An actor whose story bucket (source id "b1") was posted secondsAgo, not yet seen. */
    private static GraphQLActor actorWithBucket(long secondsAgo) {
        Map<Integer, Object> bucket = new HashMap<>();
        bucket.put(483, "b1");
        // The posted time is in epoch seconds, so the current milliseconds are divided by 1000
        // before secondsAgo is subtracted. With 60 the bucket is one minute old.
        bucket.put(30, System.currentTimeMillis() / 1000L - secondsAgo);
        Map<Integer, Object> ring = new HashMap<>();
        ring.put(245, ImmutableList.of(TreeJNI.create(GQLTypeModelWTreeShape1S0000000.class, 0, "StoryBucket", bucket)));
        Map<Integer, Object> actor = new HashMap<>();
        // The actor's own fields are keyed by the hash codes of their names, while the bucket
        // fields use fixed integer keys as written.
        actor.put("id".hashCode(), "42");
        actor.put("story_bucket".hashCode(), TreeJNI.create(GQLTypeModelWTreeShape1S0000000.class, 0, "StoryBucket", ring));
        return TreeJNI.create(GraphQLActor.class, GraphQLActor.TYPE_TAG, "User", actor);
    }

    @Test
    public void tappingTheRingOpensTheViewerWithTheBucketConfig() {
        StoryRingModel ring = StoryRingLauncher.createRingModel(actorWithBucket(60), 0);
        assertEquals(ComponentTypes.RING_UNSEEN, ring.ringState);

        InjectorContext injector = ServiceLocator2.get(app);
        // The launcher comes from the injector so that its injector field is set, which the viewer
        // lookup below reads.
        StoryRingLauncher ringLauncher = (StoryRingLauncher) injector.getInstance(41153);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoryBucketLaunchConfig config = StoryRingLauncher.buildLaunchConfig(ringLauncher, ring);
        ((StoryViewerLauncher) ServiceLocator2.getInstance(0, 33266, ringLauncher.injector)).launchStoryViewer(activity, config);

        // getNextStartedActivity gives the intent started from this activity, or null if none was
        // started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(StoryViewerIntentFactory.VIEWER_ACTIVITY, started.getComponent().getClassName());
        StoryBucketLaunchConfig sent = started.getParcelableExtra("extra_snack_bucket_config");
        // The config sent in the intent keeps the header-photo source string and the bucket id
        // "b1" from the actor tree.
        assertEquals("post_header_actor_photo", sent.A0L);
        assertEquals("b1", sent.A0D);
    }

    @Test
    public void aBucketOlderThanADayShowsNoRing() {
        // 86406 seconds is past the 86400 in a day, so no ring model is made.
        assertNull(StoryRingLauncher.createRingModel(actorWithBucket(86401 + 5), 0));
    }
}
