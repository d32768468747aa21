/*
 * Checks the index-based story builder. Values bound by field index come back through the built
 * story's getters. A builder made from an existing story starts with that story's values, later
 * bindings replace only the fields they name, and the source story keeps its own.
 */
package com.facebook.graphql.modelutil;

import static org.junit.Assert.assertEquals;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GQLTypeModelMBuilderTest {

  @Test
  public void valuesSetByIndexAreWhatTheBuiltStoryReads() {
    GQLTypeModelMBuilder builder = GraphQLStory.newBuilder();
    builder.bindFieldByIndex("s9", 155);   // index 155 is the "id" field
    builder.bindFieldByIndex("hint", 361); // index 361 is the "url" field

    GraphQLStory story = builder.buildStory();

    assertEquals("s9", story.getId());
    assertEquals("hint", story.getVisibilityHint());
  }

  @Test
  public void copyKeepsTheSourceValuesUnderTheOnesSetAfter() {
    GraphQLStory source = TreeJNI.fromJson(JsonParser.parseString(
        "{\"__typename\":\"Story\",\"id\":\"s1\",\"url\":\"u1\"}").getAsJsonObject(), GraphQLStory.class);

    // The builder is seeded from source, so any field not bound afterwards keeps the source value;
    // the url value u1 comes back through getVisibilityHint.
    GQLTypeModelMBuilder builder = GQLTypeModelMBuilder.from(source);
    builder.bindFieldByIndex("s2", 155);
    GraphQLStory copy = builder.buildStory();

    assertEquals("s2", copy.getId());
    assertEquals("u1", copy.getVisibilityHint());
    // Binding on the builder must leave the source story unchanged.
    assertEquals("s1", source.getId());
  }
}
