package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import backend.LocalGraphServer;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GraphQLServiceTest {
  private static final int ID = 3355;
  private static final int NAME = 3373707;

  private GraphQLService2 service;

  @Before
  public void setUp() {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    service = new GraphQLService2();
  }

  private GSTModelShape1S0000000 video(String videoId) throws Exception {
    CommentQueryResult query = new CommentQueryResult(GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
        "KototoroVideoQuery", "video", 0L);
    query.addStringVariable(videoId, 148);
    return (GSTModelShape1S0000000) service.execute(GraphQLRequest2.of(query)).get().data;
  }

  @Test
  public void queryReturnsStoredObject() throws Exception {
    GSTModelShape1S0000000 video = video("v2");
    assertEquals("v2", video.getStringValue(ID));
    assertEquals("Video", video.getTypeName());
    assertEquals("Chen Wei", video.getModel("owner".hashCode()).getStringValue(NAME));
  }

  @Test
  public void likeMutationChangesNextQuery() throws Exception {
    assertEquals(3, video("v1").getModel("feedback".hashCode()).getIntValue("like_count".hashCode()));
    GraphQlCallInput input = new GraphQlCallInput();
    input.putString("feedback_id", "f1");
    FeedbackLikeMutation mutation = new FeedbackLikeMutation();
    mutation.setParam(mutation.inputName, input);
    service.mutate(GraphQLRequest2.of(mutation)).get();

    GSTModelShape1S0000000 feedback = video("v1").getModel("feedback".hashCode());
    assertEquals(4, feedback.getIntValue("like_count".hashCode()));
    assertTrue(feedback.getBooleanValue("viewer_has_liked".hashCode()));
  }

  @Test
  public void missingObjectComesBackAsNullData() throws Exception {
    assertNull(video("no-such-video"));
    GraphQlCallInput input = new GraphQlCallInput();
    input.putString("feedback_id", "no-such-feedback");
    FeedbackLikeMutation mutation = new FeedbackLikeMutation();
    mutation.setParam(mutation.inputName, input);
    try {
      service.mutate(GraphQLRequest2.of(mutation)).get();
      fail("a mutation on a missing object fails");
    } catch (ExecutionException expected) {
      assertTrue(expected.getCause().getMessage().contains("no-such-feedback"));
    }
  }
}
