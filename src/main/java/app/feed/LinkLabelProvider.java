/*
 * Resolves the label text for a story action link, given the link, its attachment and a Bundle.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public interface LinkLabelProvider {
  String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment attachment, Bundle bundle);
}
