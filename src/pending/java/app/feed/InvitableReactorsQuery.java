/*
 * Holds the inputs for a reactors query and turns them into a GraphQL request. The fields are
 * final and set once by the constructor; buildQuery reads them and writes fixed and
 * caller-supplied values into a fresh request on each call.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryString;

public final class InvitableReactorsQuery extends GraphQLQueryBase {
  public final FeedbackLogger callerContext;
  public final TrackingLogger paramsBuilder;
  public final String feedbackId;
  public final int inviteAllEnabled;
  public final boolean mIsFullPage;
  public final int pageSize;

  public InvitableReactorsQuery(
      FeedbackLogger callerContext,
      TrackingLogger paramsBuilder,
      String feedbackId,
      int inviteAllEnabled,
      boolean mIsFullPage,
      int pageSize) {
    super();
    this.callerContext = callerContext;
    this.paramsBuilder = paramsBuilder;
    this.feedbackId = feedbackId;
    this.inviteAllEnabled = inviteAllEnabled;
    this.mIsFullPage = mIsFullPage;
    this.pageSize = pageSize;
  }

  @Override
  public final GraphQlQuery buildQuery() {
    GraphQlQueryString request = new GraphQlQueryString(19);
    request.putParam("reactors_profile_image_size", CommentCommonConfig.getProfileImageSize());
    TrackingLogger.attachTracking(paramsBuilder, request, null);
    request.addStringVariable(feedbackId, 49);
    // The first reactors page is fixed at 25 entries, whatever pageSize holds.
    request.putIntVariable("reactors_connection_first", 25);
    request.putIntParam(inviteAllEnabled, 85);
    request.putBooleanParam("fetch_invitable_reactor_count", true);
    // This flag follows mIsFullPage; inviteAllEnabled is sent separately as the numbered int
    // parameter above.
    request.putBooleanParam("fetch_invite_all_qe", mIsFullPage);
    // The flag is derived from pageSize: 0 or a negative value gives false, 10 gives true, and
    // pageSize itself is still sent on the next line either way.
    request.addBooleanVariable(pageSize > 0, 54);
    request.putIntParam(pageSize, 115);
    return request;
  }
}
