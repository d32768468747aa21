/*
 * Reads a shape model that TreeJNI builds from JSON. A connection fetched by index gives its nodes
 * in order, and an index the JSON does not fill gives null. The typed StoryBucket view is there
 * only when __typename is StoryBucket.
 */
package com.facebook.graphservice.modelutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.feed.BucketModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GSTModelShape0S0100000Test {

  /**
   * Parses the text with Gson and lets TreeJNI build the model from the resulting object; every
   * node in this test is made here.
   */
  private static GSTModelShape0S0100000 node(String json) {
    return TreeJNI.fromJson(JsonParser.parseString(json).getAsJsonObject(), GSTModelShape0S0100000.class);
  }

  /** A stories-tray node: its section_buckets connection and its view as a StoryBucket. */
  @Test
  public void readsConnectionsAndTypedViews() {
    GSTModelShape0S0100000 tray = node("{\"__typename\":\"StoryBucket\",\"section_buckets\":"
        + "{\"nodes\":[{\"id\":\"b1\"},{\"id\":\"b2\"}]}}");
    assertEquals(2, tray.getConnectionByIndex(1).nodes.size());
    // Node fields are looked up by the hash code of the field name, so the id of the second node
    // is read with the hash of "id".
    assertEquals("b2", ((BucketModel) tray.getConnectionByIndex(1).nodes.get(1)).getStringValue("id".hashCode()));
    // Nothing in this JSON fills index 2, so the lookup gives null rather than an empty
    // connection.
    assertNull(tray.getConnectionByIndex(2));
    assertNotNull(tray.getStoryBucket());
    // A node of another type has no StoryBucket view.
    assertNull(node("{\"__typename\":\"User\"}").getStoryBucket());
  }
}
