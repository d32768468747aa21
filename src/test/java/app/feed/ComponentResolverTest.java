/*
 * Exercises ComponentResolver's plugin lookup and the PluginMetrics bookkeeping around it. One
 * test renders a StoryHeaderActionsComponent in a LithoView. It checks that the header's plugin
 * list records one request with one attempt and one hit, then zero passes once the header is
 * hidden. The other test calls ComponentResolver.firstResult and collectResults directly over the
 * Plugins fixture and reads metrics.latest after each call to check attempts, passes and hits. It
 * also checks that a throwing plugin marks the request failed without adding to the finished
 * total. Both tests rely on the activity and metrics that setUp builds first.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComponentResolverTest {
    private Activity activity;
    /**
     * Resolved by key from the activity's locator in setUp. latest(list) gives the stats of the
     * last request on a list, and totals(list) gives the running counts, which the first test
     * reads as zero when they are null.
     */
    private PluginMetrics metrics;

    /** The feed environment of a story with no menu handler. */
    static final class Environment implements StoryProps, FeedSourceData, AdClickHandlerSource, BufferListener {
        /**
         * Every getter except the buffer key returns null, so the header renders with no list
         * type, publisher or click handler.
         */
        public AdStoryState getFeedListType() { return null; }
        public ComponentPublisher getPublisher() { return null; }
        public AdClickHandler getAdClickHandler() { return null; }
        public String getBufferKey() { return "buffer"; }
    }

    /** Module type 3's render extensions: plugins 8, 9, 1, 4, 2, 5, 3, 7, 6; each gives results[id]. */
    static final class Plugins extends PluginList implements PluginInput, PluginEntry {
        /**
         * Indexed by plugin id, so ids 1 to 9 fit. Unset slots give null, which the resolver
         * passes over as no result.
         */
        final Object[] results = new Object[10];
        /**
         * Records each id whose get ran, in call order, so a test can see where iteration stopped.
         */
        final List<Integer> asked = new ArrayList<>();

        Plugins(Context context) {
            super(context, "NewsFeedRenderExtensions", 3);
        }

        public String getSessionId() { return "session"; }
        /**
         * Rewinds the cursor on every call, so each resolver pass starts again from plugin 8, the
         * head of the list.
         */
        public Iterable getPlugins() { resetCursor(); return this; }
        /**
         * Plugin 4 never matches, which is why a full pass counts 9 attempts but only 8 passes.
         */
        public boolean matches(Object query) { return currentPluginId != 4; }

        /**
         * The id is logged before the throw, so a throwing plugin still appears in asked. A stored
         * RuntimeException is thrown instead of being returned.
         */
        public Object get(Object query) {
            asked.add(currentPluginId);
            if (results[currentPluginId] instanceof RuntimeException) {
                throw (RuntimeException) results[currentPluginId];
            }
            return results[currentPluginId];
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        metrics = ServiceLocator2.getService(40970, activity);
    }

    /**
     * Collects the text of every TextView under the view depth-first in child order, so index 0 is
     * the first text in the tree.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void storyHeaderIsResolvedThroughItsPluginAndItsRequestCounted() {
        // A minimal story with one actor, whose name is the text the header is expected to show.
        GraphQLStory story = TreeJNI.fromJson(JsonParser.parseString("{\"__typename\":\"Story\",\"id\":\"s1\","
                + "\"actors\":[{\"__typename\":\"User\",\"name\":\"Ann\"}],\"creation_time\":1}").getAsJsonObject(),
                GraphQLStory.class);
        StoryHeaderActionsComponent header = new StoryHeaderActionsComponent(activity);
        header.story = StoryHolder.of(story);
        header.props = new Environment();
        header.showHeader = true;
        // Read before rendering, so the later check expects exactly one more request whatever
        // earlier tests recorded.
        PluginMetrics.ListTotals totals = metrics.totals(StoryHeaderModel.PLUGIN_LIST);
        int before = totals == null ? 0 : totals.requests;
        LithoView view = new LithoView(activity);
        view.setComponent(header);

        List<String> shown = new ArrayList<>();
        texts(view, shown);
        assertEquals("Ann", shown.get(0));
        RequestStats stats = metrics.latest(StoryHeaderModel.PLUGIN_LIST);
        // The header's single plugin matched and returned the header, giving one attempt and one
        // hit.
        assertEquals(1, stats.attempts);
        assertEquals(1, stats.hits);
        assertTrue(stats.endTime >= stats.startTime);
        assertEquals(before + 1, metrics.totals(StoryHeaderModel.PLUGIN_LIST).requests);

        // A hidden header: the plugin does not match, and the request ends empty.
        header.showHeader = false;
        view.setComponent(header);
        shown.clear();
        texts(view, shown);
        assertTrue(shown.isEmpty());
        // The plugin was tried but did not match, so nothing is drawn and no pass is counted.
        assertEquals(0, metrics.latest(StoryHeaderModel.PLUGIN_LIST).passes);
    }

    @Test
    public void runnerStopsAtTheFirstResultCollectsAllAndFailsOnAThrow() {
        Plugins plugins = new Plugins(activity);
        plugins.results[9] = "nine";
        plugins.results[2] = "two";
        // firstResult: plugin 8 gives null, 9 the result, and no later plugin is asked.
        assertEquals("nine", ComponentResolver.firstResult(plugins, "query"));
        assertEquals("[8, 9]", plugins.asked.toString());
        // Plugins 8 and 9 both match, giving two attempts and two passes, but only 9 returns a
        // value, giving one hit.
        RequestStats stats = metrics.latest("NewsFeedRenderExtensions");
        assertEquals(2, stats.attempts);
        assertEquals(2, stats.passes);
        assertEquals(1, stats.hits);

        // collectResults: the non-null results of every matching plugin, in list order.
        assertEquals("[nine, two]", ComponentResolver.collectResults(plugins, "query").toString());
        // All nine plugins are tried and 4 fails to match, so there are 8 passes. Only 9 and 2
        // give non-null results, and 9 comes first in list order.
        assertEquals(9, metrics.latest("NewsFeedRenderExtensions").attempts);
        assertEquals(8, metrics.latest("NewsFeedRenderExtensions").passes);

        // A throwing plugin fails the request, which never finishes, and the throwable reaches the caller.
        IllegalStateException thrown = new IllegalStateException("plugin 1");
        plugins.results[1] = thrown;
        // Read before the failing call, because a failed request must leave the finished total
        // unchanged.
        int finished = metrics.totals("NewsFeedRenderExtensions").requests;
        assertSame(thrown, assertThrows(IllegalStateException.class,
                () -> ComponentResolver.collectResults(plugins, "query")));
        stats = metrics.latest("NewsFeedRenderExtensions");
        assertTrue(stats.failed);
        assertEquals(0, stats.endTime);
        // The list order is 8, 9, 1, so the third attempt is plugin 1, which throws, and iteration
        // stops there.
        assertEquals(3, stats.attempts);
        assertEquals(finished, metrics.totals("NewsFeedRenderExtensions").requests);
    }
}
