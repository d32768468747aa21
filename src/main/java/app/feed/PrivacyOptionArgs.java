package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * Payload passed when a privacy option list item is selected.
 */
public final class PrivacyOptionArgs {
  /**
   * The selected option.
   */
  public GraphQLPrivacyOption option;
}
