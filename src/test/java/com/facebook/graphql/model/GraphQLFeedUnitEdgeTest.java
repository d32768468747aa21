/*
 * Checks getFeedUnit on edges parsed from JSON. A Story node comes back as a GraphQLStory with its
 * id. An edge with no node and no saved tree returns null and raises the global InflationCounter
 * by one.
 */
package com.facebook.graphql.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.feed.InflationCounter;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GraphQLFeedUnitEdgeTest {

  private static GraphQLFeedUnitEdge edge(String json) {
    return TreeJNI.fromJson(JsonParser.parseString(json).getAsJsonObject(), GraphQLFeedUnitEdge.class);
  }

  @Test
  public void edgeNodeReadsAsTheModelOfItsType() {
    FeedUnit unit = edge("{\"__typename\":\"FeedUnitEdge\",\"node\":{\"__typename\":\"Story\",\"id\":\"s1\"}}")
        .getFeedUnit();

    assertTrue(unit instanceof GraphQLStory);
    assertEquals("s1", ((GraphQLStory) unit).getId());
  }

  @Test
  public void edgeWithoutNodeOrSavedTreeHasNoUnitAndCountsTheAttempt() {
    // The counter is global and shared across tests, so it is read first and the assert checks the
    // change of one rather than an absolute value.
    int before = InflationCounter.COUNT.get();

    assertNull(edge("{\"__typename\":\"FeedUnitEdge\"}").getFeedUnit());
    assertEquals(before + 1, InflationCounter.COUNT.get());
  }
}
