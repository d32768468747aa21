/*
 * Checks sponsored impressions on stories parsed from JSON. A story with sponsored_data is
 * sponsored, holds one sponsored-data entry, and SponsoredImpressionUtil returns the very same
 * impression instance. A story without sponsored_data is not sponsored and gets the shared
 * SponsoredImpression.EMPTY.
 */
package com.facebook.graphql.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.feed.SponsoredImpressionUtil;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GraphQLStoryImpressionTest {

  private static GraphQLStory story(String json) {
    return TreeJNI.fromJson(JsonParser.parseString(json).getAsJsonObject(), GraphQLStory.class);
  }

  @Test
  public void sponsoredStoryBuildsItsImpressionOnceFromItsSponsoredData() {
    GraphQLStory ad = story("{\"__typename\":\"Story\",\"id\":\"s1\","
        + "\"sponsored_data\":{\"__typename\":\"SponsoredData\",\"client_token\":\"t1\"}}");

    assertTrue(ad.isSponsored());
    SponsoredImpression impression = ad.getImpression();
    assertEquals(1, impression.getSponsoredData().size());
    // assertSame compares identity, so the util must return the impression already built by the
    // story and not a new one.
    assertSame(impression, SponsoredImpressionUtil.getSponsoredImpression(ad));
    assertTrue(SponsoredImpressionUtil.hasSponsoredImpression(ad));
  }

  @Test
  public void storyWithoutSponsoredDataGetsTheSharedEmptyImpression() {
    GraphQLStory organic = story("{\"__typename\":\"Story\",\"id\":\"s2\"}");

    assertFalse(organic.isSponsored());
    // The organic story's impression must be the EMPTY instance itself, not an equal empty copy.
    assertSame(SponsoredImpression.EMPTY, organic.getSponsoredImpression());
  }
}
