/*
 * Configures the mutation named ViewerIntendedToShareGroup by passing a fixed list of constructor
 * arguments to GraphQLMutation, including a model class and two names.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ViewerIntendedToShareGroupModel extends GraphQLMutation {

  public ViewerIntendedToShareGroupModel() {
    super(
      (Class) null,
      GSTModelShape1S0000000.class,
      752339416,
      752339416L,
      false,
      true,
      96,
      "ViewerIntendedToShareGroup",
      "group_viewer_intended_to_share_group",
      "data",
      false,
      752339416L
    );
  }

}
