/*
 * Exercises the app's GraphQL executor against the in-process local back end. Queries read stored
 * objects, a like mutation changes what the next query returns, unknown ids give null data or a
 * failed future, and fetch policies decide whether a cached or a fresh answer comes back. setUp
 * reloads the default data before each test, so a like made by one test doesn't shift the counts
 * another expects, and it takes the service from the app's injector. Results are tree models keyed
 * by int; the helpers pass String.hashCode() of the field name.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.LocalGraphServer;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GraphQLServiceTest {
  /**
   * Int field keys for the string reads below, in the same int form as the hashCode() keys used
   * elsewhere in this class.
   */
  private static final int ID = 3355;
  private static final int NAME = 3373707;

  private GraphQLService2 service;

  @Before
  public void setUp() {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The code's way in: binding 8766 of the app's injector.
    service = GraphQLService2.getInstance(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
  }

  /** KototoroFeedQuery, as row 344 of the query table builds it: the feed's videos. */
  private ImmutableList<GSTModelShape1S0000000> feedVideos() throws Exception {
    // The feed query takes no variables, unlike the feedback query further down, which adds one
    // before it is executed.
    CommentQueryResult query = new CommentQueryResult(GSTModelShape1S0000000.class, 1739329066, 1739329066, false, false,
        0, "KototoroFeedQuery", "kototoro_feed", 1739329066);
    GSTModelShape1S0000000 feed = (GSTModelShape1S0000000) service.execute(GraphQLRequest2.of(query)).get().data;
    // Walks feed, then videos, then nodes; AHq is used here to read the list of video models under
    // "nodes".
    return feed.getModel("videos".hashCode()).AHq("nodes".hashCode());
  }

  private static int likes(GSTModelShape1S0000000 video) {
    return video.getModel("feedback".hashCode()).getIntValue("like_count".hashCode());
  }

  @Test
  public void queryReturnsStoredObjects() throws Exception {
    ImmutableList<GSTModelShape1S0000000> videos = feedVideos();
    // The default data holds three feed videos; the first is v1, owned by Ben Okafor.
    assertEquals(3, videos.size());
    assertEquals("v1", videos.get(0).getStringValue(ID));
    assertEquals("Ben Okafor", videos.get(0).getModel("owner".hashCode()).getStringValue(NAME));
  }

  @Test
  public void likeMutationChangesNextQuery() throws Exception {
    // Starts from 3 likes on the first video, so after one like through the service the next query
    // must show 4, with viewer_has_liked set.
    assertEquals(3, likes(feedVideos().get(0)));
    GraphQlCallInput input = new GraphQlCallInput();
    input.putString("feedback_id", "f1");
    FeedbackLikeMutation mutation = new FeedbackLikeMutation();
    // The call input is attached under the mutation's own inputName field rather than a literal
    // name.
    mutation.setParam(mutation.inputName, input);
    service.mutate(GraphQLRequest2.of(mutation)).get();

    GSTModelShape1S0000000 video = feedVideos().get(0);
    assertEquals(4, likes(video));
    assertTrue(video.getModel("feedback".hashCode()).getBooleanValue("viewer_has_liked".hashCode()));
  }

  /**
   * Returns the message of the exception that failed the future. A future that completes normally
   * leads to an AssertionError, which this catch does not swallow, so the test fails.
   */
  private static String failure(java.util.concurrent.Future<?> future) throws InterruptedException {
    try {
      future.get();
      throw new AssertionError("expected a failed future");
    } catch (ExecutionException expected) {
      return expected.getCause().getMessage();
    }
  }

  @Test
  public void missingObjectComesBackAsNullData() throws Exception {
    // KototoroFeedbackQuery (row 355) for a container the back end does not hold.
    CommentQueryResult query = new CommentQueryResult(GSTModelShape1S0000000.class, 567983248, 567983248, false, true,
        0, "KototoroFeedbackQuery", "kototoro_container", 567983248);
    query.addStringVariable("no-such-video", 148);
    // A missing object is not an error for a query: the future succeeds with null data. The
    // mutation below instead fails, with the unknown feedback id in its message.
    assertNull(service.execute(GraphQLRequest2.of(query)).get().data);
    GraphQlCallInput input = new GraphQlCallInput();
    input.putString("feedback_id", "no-such-feedback");
    FeedbackLikeMutation mutation = new FeedbackLikeMutation();
    mutation.setParam(mutation.inputName, input);
    assertTrue(failure(service.mutate(GraphQLRequest2.of(mutation))).contains("no-such-feedback"));
    // A null request fails through the returned future rather than by throwing from execute
    // itself.
    assertEquals("No GraphQL request", failure(service.execute(null)));
  }

  @Test
  public void cachedAnswerServedUntilPolicyAsksTheBackEnd() throws Exception {
    // Called at both the start and the end of this test, bracketing the cached reads it makes.
    service.publishWithFullConsistency(null);
    CommentQueryResult query = new CommentQueryResult(GSTModelShape1S0000000.class, 1739329066, 1739329066, false, false,
        0, "KototoroFeedQuery", "kototoro_feed", 1739329066);
    GraphQLRequest2 cached = GraphQLRequest2.of(query).setFetchPolicy(FetchPolicy2.STALE_DATA_OKAY);
    // First run under STALE_DATA_OKAY returns 3 likes.
    assertEquals(3, likes(feedOf(service.execute(cached))));
    // The back end changes behind the executor's back (another device likes the video).
    LocalGraphServer.get().execute("{\"name\":\"FBFeedbackLikeCoreMutation\",\"root\":\"" + new FeedbackLikeMutation().rootField
        + "\",\"mutation\":true,\"variables\":{\"input\":{\"feedback_id\":\"f1\"}}}");
    // Still 3 although the back end now holds 4: the stale-okay policy served the earlier answer.
    assertEquals(3, likes(feedOf(service.execute(cached))));
    GraphQLRequest2 refetch = GraphQLRequest2.of(query);
    // forceRefetch makes the executor ask the back end, which now returns 4.
    refetch.forceRefetch = true;
    assertEquals(4, likes(feedOf(service.execute(refetch))));
    // DO_NOT_CHECK_SERVER then gives 4, the refetched answer, not the first answer of 3.
    assertEquals(4, likes(feedOf(service.execute(GraphQLRequest2.of(query).setFetchPolicy(FetchPolicy2.DO_NOT_CHECK_SERVER)))));
    service.publishWithFullConsistency(null);
  }

  private static GSTModelShape1S0000000 feedOf(java.util.concurrent.Future<com.facebook.graphql.executor.GraphQLResult> answer)
      throws Exception {
    GSTModelShape1S0000000 feed = (GSTModelShape1S0000000) answer.get().data;
    // The first video of the answer's feed, in the form that likes() reads.
    return (GSTModelShape1S0000000) feed.getModel("videos".hashCode()).AHq("nodes".hashCode()).get(0);
  }
}
