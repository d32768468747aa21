/*
 * Renders a ComponentTree3 section whose query's loading states reach Owner, which records each
 * state and returns a TextView showing it. The first test points the local back end at a temporary
 * file holding one living room. It checks the render before and after the answer, then rebuilds
 * the section and checks that the result is reused. The second test gives a query that overrides
 * nothing and waits for the error state. After each test the default data is loaded back.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LocalGraphServer;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The GraphQL root query section (ComponentTree3): its query's states and result reach its render handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootQuerySectionTest {

  /** The section's handler code: records each task and shows its state (and the result's title). */
  static final class Owner extends Component {
    /**
     * One entry per onEvent call in order; the first test compares the whole list.
     */
    final List<LoadingState> states = new ArrayList<>();
    ComponentTask last;

    @Override
    public Object onEvent(ComponentEvent e, Object data) {
      // The event data is a ComponentTask, whose state, data and loader are read here and in the
      // assertions; data is null when no result is present, as in INITIAL_STATE or DOWNLOAD_ERROR.
      last = (ComponentTask) data;
      states.add(last.state);
      GSTModelShape1S0000000 room = (GSTModelShape1S0000000) last.data;
      // Example: an idle task holding the living room gives "IDLE_STATE Watch party"; without data
      // the text is the state name alone. The title is read by the hash of the field name "title".
      final String text = last.state + (room != null ? " " + room.getStringValue("title".hashCode()) : "");
      return new Component() {
        @Override
        public View createHostView(ComponentContext2 c) {
          TextView view = new TextView(c.androidContext);
          view.setText(text);
          return view;
        }
      };
    }
  }

  @After
  public void restoreBackEnd() {
    // The first test replaces the shared back end's data with a temporary file; reloading the
    // default data keeps other tests from seeing it.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
  }

  /**
   * Depth-first search that returns the first TextView's text, or null if the tree holds none.
   */
  private static String text(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    }
    // The loop condition checks instanceof on each pass, so a plain View that is not a ViewGroup
    // ends the loop at once.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      String text = text(((ViewGroup) view).getChildAt(i));
      if (text != null) {
        return text;
      }
    }
    return null;
  }

  private static ComponentTree3 section(ComponentContext3 c, GraphQLQueryBase query, Owner owner) {
    // Each section uses the NETWORK_ONLY fetch policy and sends its render events to owner; the
    // first test asserts that the result came FROM_NETWORK.
    ComponentTree3 section = ComponentTree3.create(c).setQuery(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY)
        .setRenderEventHandler(new ComponentEvent(owner, 1935729872, null)).build();
    // Every section this helper builds has the key "root"; the rebuilt section in the first test
    // shows the earlier result with no new INITIAL_STATE.
    section.key = "root";
    return section;
  }

  /** Runs the main looper until the owner saw state (the answer comes on the network thread). */
  private static void awaitState(Owner owner, LoadingState state) throws InterruptedException {
    // Up to 200 rounds of 10 ms sleep plus a main looper idle, about two seconds; it returns
    // without failing, so a timeout surfaces in the next assertion.
    for (int i = 0; i < 200 && !owner.states.contains(state); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  @Test
  public void showsTheFetchedResultAndKeepsItAcrossRenders() throws Exception {
    File data = File.createTempFile("backend", ".json");
    Files.write(data.toPath(), ("{\"objects\": {\"lr1\": {\"__typename\": \"LivingRoom\", \"living_room\":"
        + " {\"id\": \"lr1\", \"title\": \"Watch party\"}}}}").getBytes(StandardCharsets.UTF_8));
    LocalGraphServer.load(data.getPath());
    ComponentContext3 c = new ComponentContext3(RuntimeEnvironment.getApplication());
    Owner owner = new Owner();

    // The first commit's history query asks for the living room the story names.
    LithoView view = LithoView.create(c, section(c, new WatchedContentPaginationQuery("lr1"), owner));
    // Read right after create, before the network answer has been processed, so the render shows
    // the state with no title.
    assertEquals("INITIAL_STATE", text(view));
    awaitState(owner, LoadingState.IDLE_STATE);
    assertEquals("IDLE_STATE Watch party", text(view));
    assertEquals(ComponentLoader.FROM_NETWORK, owner.last.loader);

    // A new copy of the section (its parent laid out again) shows the result it has, without a new query.
    view.setComponent(section(c, new WatchedContentPaginationQuery("lr1"), owner));
    // Three states, not four: the rebuilt section renders IDLE_STATE again at once with no
    // INITIAL_STATE, so no second query was started.
    assertEquals(Arrays.asList(LoadingState.INITIAL_STATE, LoadingState.IDLE_STATE, LoadingState.IDLE_STATE), owner.states);
    assertEquals("IDLE_STATE Watch party", text(view));
  }

  @Test
  public void aQueryThatCannotBeMadeEndsInTheErrorState() throws Exception {
    ComponentContext3 c = new ComponentContext3(RuntimeEnvironment.getApplication());
    Owner owner = new Owner();
    // An anonymous query that overrides nothing; the section reaches DOWNLOAD_ERROR and the task
    // carries no data.
    LithoView view = LithoView.create(c, section(c, new GraphQLQueryBase() { }, owner));
    awaitState(owner, LoadingState.DOWNLOAD_ERROR);
    assertEquals("DOWNLOAD_ERROR", text(view));
    assertNull(owner.last.data);
  }
}
