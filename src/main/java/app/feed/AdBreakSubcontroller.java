/*
 * Base for ad-break helpers. The three lifecycle hooks do nothing by default. attach stores the
 * shared ad-break context and clear drops it again, so subclasses can rely on adBreakContext only
 * between those two calls.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;

public abstract class AdBreakSubcontroller {

  public AdBreakSubcontrollerBase adBreakContext;

  public void onAdBreakStarted(GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak) {}

  public void onAdBreakUpdated(GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak) {}

  public void onRelease() {}

  public void clear() {
    adBreakContext = null;
  }

  public void attach(AdBreakSubcontrollerBase adBreakSubcontrollerBase, boolean flag) {
    adBreakContext = adBreakSubcontrollerBase;
  }
}
