/*
 * Pairs an Android Context with a GraphQL document media presentation style. Both are set once in
 * the constructor and are final.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;

public final class MediaPresentationConfig {
  
  public final Context context;
  public final GraphQLDocumentMediaPresentationStyle presentationStyle;

  public MediaPresentationConfig(Context context, GraphQLDocumentMediaPresentationStyle presentationStyle) {
    this.context = context;
    this.presentationStyle = presentationStyle;
  }
}
