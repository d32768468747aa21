/*
 * Writes false to the query's in_channel_eligibility_experiment parameter;
 * applyInChannelEligibility only delegates to the setter.
 */
package app.feed;

public final class InChannelEligibilityUtil {

  public static void applyInChannelEligibility(GraphQlQuery query) {
    setInChannelEligibilityFalse(query);
  }

  public static void setInChannelEligibilityFalse(GraphQlQuery query) {
    query.setParam(
        "in_channel_eligibility_experiment", false);
  }
}
