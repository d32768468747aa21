/*
 * Declares the constituent_badge_nux_seen GraphQL mutation, passing its operation name, field name
 * and "input" variable name to the GraphQLMutation constructor.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class ConstituentBadgeNuxSeenMutation extends GraphQLMutation {
  public ConstituentBadgeNuxSeenMutation() {
    super((Class)null, GSTModelShape.class, -1576451758, 2718515538L, false, true, 96, "ConstituentBadgeNuxSeenMutation", "constituent_badge_nux_seen", "input", false, 2718515538L);
  }
}
