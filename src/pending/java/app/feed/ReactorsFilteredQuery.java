/*
 * Carries the inputs for a filtered reactors query and builds its GraphQL request. The constructor
 * only stores values; buildQuery asks for seen and unseen reactors separately, 25 of each, turns
 * timestamp filtering on, and sends a cutoff timestamp that partitionerFactory computes from
 * paginator.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryString;

public final class ReactorsFilteredQuery extends GraphQLQueryBase {
  public final FeedbackLogger callerContext;
  public final TrackingLogger paramsBuilder;
  public final String feedbackId;
  public final int activeCount;
  public final int inactiveCount;
  public final ReplyConfig partitionerFactory;
  public final int paginator;

  public ReactorsFilteredQuery(
      FeedbackLogger callerContext,
      TrackingLogger paramsBuilder,
      String feedbackId,
      int activeCount,
      int inactiveCount,
      ReplyConfig partitionerFactory,
      int paginator) {
    super();
    this.callerContext = callerContext;
    this.paramsBuilder = paramsBuilder;
    this.feedbackId = feedbackId;
    this.activeCount = activeCount;
    this.inactiveCount = inactiveCount;
    this.partitionerFactory = partitionerFactory;
    this.paginator = paginator;
  }

  @Override
  public final GraphQlQuery buildQuery() {
    GraphQlQueryString request = new GraphQlQueryString(21);
    request.putParam("reactors_profile_image_size", CommentCommonConfig.getProfileImageSize());
    TrackingLogger.attachTracking(paramsBuilder, request, null);
    request.addStringVariable(feedbackId, 49);
    request.putIntVariable("seen_reactors_connection_first", 25);
    request.putIntVariable("unseen_reactors_connection_first", 25);
    request.putIntParam(activeCount, 85);
    // The boolean comes from inactiveCount: 0 gives false and 3 gives true, and the count itself
    // is sent on the next line.
    request.addBooleanVariable(inactiveCount > 0, 54);
    request.putIntParam(inactiveCount, 115);
    request.putBooleanParam("use_timestamp_filtering", true);
    // The timestamp is computed fresh on each buildQuery call from paginator and sent as a long.
    request.putLongParam(
            partitionerFactory.computeFilterTimestamp(paginator),
            5);
    return request;
  }
}
