/*
 * Checks when feed units get a follow-up group and when they count as sponsored. Each unit is
 * built from JSON through TreeJNI.fromJson, wrapped in a FeedUnitPair, and passed to
 * FollowUpGroupComponent.shouldShow. It covers the quick promotion template unit, shown unless its
 * local visibility is GONE and sponsored only with sponsored data, and the customized story, shown
 * only when it carries nested items.
 */
package app.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLCustomizedStory;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickPromotionFollowUpTest {

  /**
   * Builds a unit holding one promotion item. extra is spliced in just before the closing brace,
   * so it must be empty or start with a comma.
   */
  private static GraphQLQuickPromotionNativeTemplateFeedUnit unit(String extra) {
    return TreeJNI.fromJson(JsonParser.parseString("{\"__typename\":\"QuickPromotionNativeTemplateFeedUnit\","
        + "\"quick_promotion_items\":[{\"__typename\":\"QuickPromotionItem\",\"558\":{\"__typename\":\"Tracking\"}}]"
        + extra + "}").getAsJsonObject(), GraphQLQuickPromotionNativeTemplateFeedUnit.class);
  }

  private static boolean shown(FeedUnit unit) {
    // The same unit serves as both the story holder's content and the pair's unit; the other
    // arguments are null.
    return FollowUpGroupComponent.shouldShow(new FeedUnitPair(StoryHolder.of(unit), unit, null), null);
  }

  @Test
  public void quickPromotionFollowsUpOnlyWhileVisibleAndSponsoredOnlyWithSponsoredData() {
    GraphQLQuickPromotionNativeTemplateFeedUnit visible = unit("");
    assertTrue(shown(visible));
    assertFalse(shown(unit(",\"local_story_visibility\":\"GONE\"")));
    assertFalse(visible.isSponsored());
    assertTrue(unit(",\"sponsored_data\":{\"__typename\":\"SponsoredData\",\"client_token\":\"t1\"}").isSponsored());
  }

  @Test
  public void customizedStoryFollowsUpOnlyWithItsValueItems() {
    // The first story carries a nested object holding one item; the second has no fields beyond
    // its type and is not shown.
    assertTrue(shown(TreeJNI.fromJson(JsonParser.parseString("{\"__typename\":\"CustomizedStory\","
        + "\"-801074910\":{\"__typename\":\"Promotion\",\"237\":[{\"__typename\":\"Item\"}]}}").getAsJsonObject(),
        GraphQLCustomizedStory.class)));
    assertFalse(shown(TreeJNI.fromJson(JsonParser.parseString("{\"__typename\":\"CustomizedStory\"}").getAsJsonObject(),
        GraphQLCustomizedStory.class)));
  }
}
