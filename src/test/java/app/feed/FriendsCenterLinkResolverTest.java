/*
 * Checks that a friends-center action link built from a tree holding a user id and a tab type
 * resolves to a deep link carrying both as query parameters. A gatekeeper value is switched on
 * only for the duration of the check.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.tree.TreeJNI;

import com.google.common.collect.ImmutableMap;

import org.junit.Test;

public class FriendsCenterLinkResolverTest {

  @Test
  public void theTabTypeGoesIntoFcTab() {
    GatekeeperStoreImpl.set(288557377789833L, true);
    GraphQLStoryActionLink link = TreeJNI.create(GraphQLStoryActionLink.class, GraphQLStoryActionLink.TYPE_TAG,
        "StoryActionLink", ImmutableMap.of(746654269, "42", 311985464, "FRIENDS"));
    try {
      assertEquals("fb://friends/center?source_ref=unknown&fc_tab=FRIENDS&user_id=42",
          new FriendsCenterLinkResolver(null).resolveActionLabel(link, null, null));
    } finally {
      // Reset in finally, so the value set above is cleared even when the assertion throws and
      // later tests in the same process don't see it.
      GatekeeperStoreImpl.set(288557377789833L, null);
    }
  }
}
