/*
 * Checks how a holder built from a list of ancestors links its parents. The last list item is the
 * direct parent, the first is the root, and the root's parent is null.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class StoryHolderTest {
  @Test
  public void parentsChainFromOutermostToDirectParent() {
    StoryHolder<String> attachment = StoryHolder.of("attachment", Arrays.asList("story", "substory"));
    assertEquals("substory", attachment.parent.story);
    assertEquals("story", attachment.parent.parent.story);
    assertNull(attachment.parent.parent.parent);
    // The same object reached through the same chain is the same row props.
    assertEquals(attachment, StoryHolder.of("story").createChild("substory").createChild("attachment"));
    assertNotEquals(attachment, StoryHolder.of("story").createChild("attachment"));
  }
}
