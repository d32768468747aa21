/*
 * Gives the StoryPager a related-video query and a parser for its response. buildQuery fills a
 * fresh query from the values set at construction plus the cursor in queryArgs. parsePageInfo
 * walks three nested trees of the result and hands the innermost one to PageInfoParser along with
 * the video id.
 */
package app.feed;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.MergedGQSQString;
import com.facebook.graphservice.modelutil.MergedGSTModel;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** Up-next query for related videos. */
public final class UpNextVideoQuery implements ConnectionConfig {
  public ScopedProvider2 injector;
  public final FbDataConnectionManager connectionManager;
  public final String videoId;
  public final String entryPoint;
  public final String chainingCaller;
  public final String chainingContext;
  public final ArrayNode sourceJson;
  public final PlayerOrigin playerOrigin;

  public UpNextVideoQuery(
      InjectorContext context,
      String videoId,
      String entryPoint,
      String chainingCaller,
      String chainingContext,
      ArrayNode sourceJson,
      PlayerOrigin playerOrigin) {
    // Scoped provider from which PageInfoParser and GraphQueryFactory are looked up.
    this.injector = new ScopedProvider2(2, context);
    connectionManager = FbDataConnectionManager.getInstance(context);
    this.videoId = videoId;
    this.entryPoint = entryPoint;
    this.chainingCaller = chainingCaller;
    this.chainingContext = chainingContext;
    this.sourceJson = sourceJson;
    this.playerOrigin = playerOrigin;
  }

  @Override
  public final PageInfo3 parsePageInfo(GraphQLResult graphQLResult, Object cachingReference) {
    // Each level is checked before the next is read, so a missing result, data or tree returns
    // null instead of throwing.
    final boolean hasData =
        graphQLResult != null
            && ((BaseResult) graphQLResult).data != null
            && ((MergedGSTModel) ((BaseResult) graphQLResult).data).getTree(2009) != null
            && ((MergedGSTModel) ((BaseResult) graphQLResult).data).getTree(2009).getTree(2027)
                != null
            && ((MergedGSTModel) ((BaseResult) graphQLResult).data)
                    .getTree(2009)
                    .getTree(2027)
                    .getTree(2031)
                != null;
    if (!hasData) {
      return null;
    }
    return ((PageInfoParser) ServiceLocator2.getInstance(1, 41287, injector)).parse(
        videoId,
        ((MergedGSTModel) ((BaseResult) graphQLResult).data)
            .getTree(2009)
            .getTree(2027)
            .getTree(2031));
  }

  @Override
  public final HasPassedGkli3 buildQuery(MusicPickerQueryArgs queryArgs, Object cachingReference) {
    GraphQueryFactory queries = (GraphQueryFactory) ServiceLocator2.getInstance(0, 41107, injector);

    String videoIdString = videoId;
    String entryPointString = entryPoint;
    // A null entry point is sent as "UNKNOWN" and a null caller as "SOCIAL_PLAYER_UP_NEXT";
    // chainingContext has no default and may be sent as null.
    if (entryPointString == null) {
      entryPointString = "UNKNOWN";
    }
    String chainingCallerString = chainingCaller;
    if (chainingCallerString == null) {
      chainingCallerString = "SOCIAL_PLAYER_UP_NEXT";
    }
    String chainingContextString = chainingContext;
    String cursor = queryArgs.cursor;
    connectionManager.checkConnection();
    // The source story JSON is serialized on each build, or left null when none was given.
    String sourceJsonString = sourceJson != null ? sourceJson.toString() : null;

    MergedGQSQString query = new MergedGQSQString(600);
    // The caller is applied through GraphQueryFactory.applyCaller before the named variables are
    // set.
    GraphQueryFactory.applyCaller(queries, query, chainingCallerString);
    query.setVariable("video_id", videoIdString);
    query.setVariable("video_channel_entry_point", entryPointString);
    query.setVariable("video_channel_chaining_context", chainingContextString);
    // Each request asks for 5 stories.
    query.setVariable("num_stories", 5);
    query.setVariable("device_id", (String) null);
    query.setVariable(
        "include_predicted_feed_topics", queries.feedTopicsConfig.includePredictedFeedTopics());
    query.setStringAt(videoIdString, 44);
    // A null cursor leaves that slot unset rather than writing null into it.
    if (cursor != null) {
      query.setStringAt(cursor, 5);
    }
    query.setBooleanAt(true, 27);
    query.setStringAt(sourceJsonString, 136);
    return query;
  }
}
