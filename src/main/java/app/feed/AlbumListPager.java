/*
 * Describes a paged album connection. buildQuery turns a source id, screen and size values, and
 * the caller's page size, cursor and media type into a query. parsePageInfo pulls the edge list
 * and the paging cursors and flags back out of a response.
 */
package app.feed;

import android.content.res.Resources;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShapeQuery;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

public final class AlbumListPager implements ConnectionConfig {
    public final String sourceId;
    public final DelightsFrequencyLimiter pageFetcher;
    public final Resources resources;

    @Override
    public final PageInfo3 parsePageInfo(GraphQLResult response, Object object) {
        // A null response, missing data or a missing child tree all give null, meaning no page
        // information.
        if (response != null) {
            Object data = ((GraphQLResultHolder) response).data;
            if (data != null && ((GSTModelShape1S0000000) data).getChildTree(1030) != null) {
                GSTModelShape1S0000000 edges = ((GSTModelShape1S0000000) ((GraphQLResultHolder) response).data).getChildTree(1030)
                        .getTreeModel(-1415163932, GSTModelShape1S0000000.class, -1799313678);
                // Three alternative tree models are tried in a fixed order, and the first non-null
                // one is used. If all three are absent, the result is null.
                if (edges == null) {
                    edges = ((GSTModelShape1S0000000) ((GraphQLResultHolder) response).data).getChildTree(1030)
                            .getTreeModel(-720774748, GSTModelShape1S0000000.class, -1648487925);
                    if (edges == null) {
                        edges = ((GSTModelShape1S0000000) ((GraphQLResultHolder) response).data).getChildTree(1030)
                                .getTreeModel(-1537754220, GSTModelShape1S0000000.class, -1206259739);
                        if (edges == null) {
                            return null;
                        }
                    }
                }
                // The page-info node is read once and shared by the four getters below.
                Object pageInfo = edges.getNodeValue(106);
                // Arguments go in this order: edge list, end cursor, has-next flag, start cursor,
                // has-previous flag.
                return new PageInfo3(edges.getListValue(233), GraphQLPageInfo.getEndCursor((GraphQLObject) pageInfo), GraphQLPageInfo.getHasNextPage((GraphQLObject) pageInfo), GraphQLPageInfo.getStartCursor((GraphQLObject) pageInfo), GraphQLPageInfo.getHasPreviousPage((GraphQLObject) pageInfo));
            }
        }
        return null;
    }

    @Override
    public final CommentQueryResult buildQuery(MusicPickerQueryArgs arg, Object object) {
        GQSQStringShapeQuery query = new GQSQStringShapeQuery(465);
        query.addStringVariable(this.sourceId, 80);
        // Screen width comes from the injected helper, so the query reflects the current device.
        query.putIntParam(this.pageFetcher.getScreenWidth(), 46);
        query.putIntParam(this.resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width), 39);
        // Page size, after-cursor and media type change per request. The source id and sizes above
        // are fixed for this pager.
        query.putIntParam(arg.pageSize, 19);
        query.addStringVariable(arg.afterCursor, 13);
        query.addStringVariable(arg.mediaType, 5);
        return query;
    }

    public AlbumListPager(String sourceId, DelightsFrequencyLimiter pageFetcher, Resources resources) {
        this.sourceId = sourceId;
        this.pageFetcher = pageFetcher;
        this.resources = resources;
    }
}
