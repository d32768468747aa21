package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

/** How a paged connection section asks for a page and reads the page's items and cursors. */
public interface ConnectionConfig {
    CommentQueryResult buildQuery(MusicPickerQueryArgs args, Object extra);

    PageInfo3 parsePageInfo(GraphQLResult response, Object extra);
}
