/*
 * Checks canShareAsPost on a share dialog model built around a story whose shareable is a Video,
 * with a public privacy option. The model helper fixes every constructor argument except the
 * games-check flag, the game id and the app account type. The test then tries five combinations of
 * those three values and a copy.
 */
package com.facebook.facecast.display.sharedialog.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.feed.AccountType;
import app.feed.ShareDialogSource;
import app.feed.StoryHolder;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveStreamingShareDialogModelTest {

  /**
   * The constructor takes twenty-two positional arguments. requiresGamesCheck, appSource and
   * gameId go into the ninth, thirteenth and sixteenth places; the others are the same in every
   * call.
   */
  private static LiveStreamingShareDialogModel model(boolean requiresGamesCheck, String gameId, AccountType appSource) {
    GraphQLStory story = TreeJNI.fromJson(JsonParser.parseString("{\"__typename\":\"Story\",\"id\":\"s1\","
        + "\"shareable\":{\"__typename\":\"Video\",\"id\":\"v1\"}}").getAsJsonObject(), GraphQLStory.class);
    GraphQLPrivacyOption everyone = TreeJNI.fromJson(JsonParser.parseString(
        "{\"__typename\":\"PrivacyOption\",\"name\":\"Public\",\"option_type\":\"everyone\"}").getAsJsonObject(),
        GraphQLPrivacyOption.class);
    return new LiveStreamingShareDialogModel(true, true, false, false, false, ShareDialogSource.LIVE_PLAYER, false,
        false, requiresGamesCheck, false, false, StoryHolder.of(story), appSource, everyone, 0, gameId, false, false,
        false, false, null, null);
  }

  @Test
  public void aShareableStorySharesAsPostUnlessTheGamesCheckRefusesTheGamesApp() {
    // The five asserts show that a post is refused only when the games check is required, no game
    // id is given and the source is GAMES. A game id or an FB4A source each lets the post through.
    assertTrue(model(false, null, AccountType.FB4A).canShareAsPost());
    assertTrue(model(false, null, AccountType.GAMES).canShareAsPost());
    assertTrue(model(true, "g1", AccountType.GAMES).canShareAsPost());
    assertTrue(model(true, null, AccountType.FB4A).canShareAsPost());
    assertFalse(model(true, null, AccountType.GAMES).canShareAsPost());
    // A copy drops the privacy option, so it offers no post.
    assertFalse(((LiveStreamingShareDialogModel) model(false, null, AccountType.FB4A).copy()).canShareAsPost());
  }
}
