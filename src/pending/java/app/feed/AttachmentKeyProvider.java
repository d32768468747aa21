/*
 * Supplies a state key and a new AttachmentState on each createValue call for one attachment.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AttachmentKeyProvider implements ActionSource2 {
  public final String key;

  public AttachmentKeyProvider(GraphQLStoryAttachment attachment) {
    // The key joins the class's toString text with the attachment's hash code, so attachments with
    // equal hash codes share one key.
    this.key = getClass() + Integer.toString(attachment.hashCode());
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object createValue() {
    return new AttachmentState();
  }
}
