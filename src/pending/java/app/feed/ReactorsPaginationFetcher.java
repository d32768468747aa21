/*
 * Turns one page of a story's reactors response into a PageInfo3 holding the edge list and its
 * cursors, and builds the query for each page. parseResult walks fixed model keys from the result
 * root down to the edge list. When a per-reactor story cap is set and a state snapshot exists, it
 * also gathers each reactor's attached stories into a copy of the snapshot's story map. It then
 * hands that map to the section as an asynchronous state update. buildQuery sends the paging
 * cursor and count from the caller, plus the story id, page size and cap fixed at construction.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.collect.ImmutableCollection;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ReactorsPaginationFetcher implements ConnectionConfig {
    /**
     * When above 0, parseResult merges reactor stories and buildQuery sets the matching boolean
     * variable; 0 or below turns both off.
     */
    public final int mMaxReactorsPerPage;
    public final int mPageSize;
    public final TrackingLogger mQueryHelper;
    public final ReactorsFetcher mPageInfoProvider;
    public final String mStoryId;
    /**
     * Mutable snapshot read by parseResult for the story map and filter flags; when null, the
     * story merge is skipped.
     */
    public ReactorsStateTree mStateSnapshot;

    /**
     * str is the story id, i the page size and i2 the per-reactor cap; the fetcher and logger come
     * from the injector.
     */
    public ReactorsPaginationFetcher(InjectorContext injectorContext, String str, int i, int i2) {
        this.mPageInfoProvider = ReactorsFetcher.getInstance(injectorContext);
        this.mQueryHelper = TrackingLogger.getInstance(injectorContext);
        this.mStoryId = str;
        this.mPageSize = i;
        this.mMaxReactorsPerPage = i2;
    }

    @Override
    public final PageInfo3 parseResult(GraphQLResult graphQLResult, Object obj) {
        if (graphQLResult != null) {
            Object data = ((BaseGraphQLResult) graphQLResult).data;
            if (data != null && ((GraphServiceTreeModel) data).getModel(1088) != null
                    && ((GraphServiceTreeModel) ((BaseGraphQLResult) graphQLResult).data).getModel(1088).getModel(1567) != null) {
                Object pageInfo = ((GraphServiceTreeModel) ((BaseGraphQLResult) graphQLResult).data).getModel(1088).getModel(1567).getModelValue(106);
                if (this.mMaxReactorsPerPage > 0) {
                    ReactorsStateTree reactorsStateTree = this.mStateSnapshot;
                    if (reactorsStateTree != null) {
                        ImmutableCollection reactorEdges = ((GraphServiceTreeModel) ((BaseGraphQLResult) graphQLResult).data).getModel(1088).getModel(1567).getModelList(106);
                        // Working on a copy leaves the snapshot's own map untouched until the
                        // state update applies; LinkedHashMap keeps the existing insertion order.
                        AbstractMap linkedHashMap = new LinkedHashMap<>(reactorsStateTree.storyMap);
                        Iterator it = reactorEdges.iterator();
                        while (it.hasNext()) {
                            GraphServiceTreeModel reactor = ((GraphServiceTreeModel) it.next()).getModel(1087);
                            if (reactor.getModel(1851) != null && reactor.getModel(1851).getModelList(107) != null) {
                                // The index i is the story's position within this reactor's list,
                                // which the top-only limit compares against.
                                for (int i = 0; i < reactor.getModel(1851).getModelList(107).size(); i++) {
                                    GraphQLStory graphQLStory = ((GraphServiceTreeModel) reactor.getModel(1851).getModelList(107).get(i)).getStory(1);
                                    boolean friendsOnly = reactorsStateTree.friendsOnly;
                                    boolean limitedToTop = reactorsStateTree.limitedToTop;
                                    // Keep the story unless a friends-only or top-only filter excludes it
                                    if ((!friendsOnly && !limitedToTop)
                                            || ((!friendsOnly || reactor.getFriendshipStatus() == GraphQLFriendshipStatus.ARE_FRIENDS)
                                            && (!limitedToTop || i < reactor.getIntValue(99)))) {
                                        // Keyed by cache id, so a story already present is
                                        // replaced in place rather than duplicated; e.g.
                                        // limitedToTop with the reactor's int value 2 keeps
                                        // positions 0 and 1 and drops position 2.
                                        linkedHashMap.put(graphQLStory.getCacheId(), graphQLStory);
                                    }
                                }
                            }
                        }
                        ReactorsSectionContext componentContext = reactorsStateTree.componentContext;
                        // Without a section scope, the merged map is built but dropped.
                        if (componentContext.getSectionScope() != null) {
                            componentContext.updateStateAsync(new SectionStateUpdate(2, linkedHashMap), "updateState:ReactorsListSection.updateStoryCache");
                        }
                    }
                }
                // The page is returned whether or not the story merge ran.
                return new PageInfo3(((GraphServiceTreeModel) ((BaseGraphQLResult) graphQLResult).data).getModel(1088).getModel(1567).getModelList(106),
                        GraphQLPageInfo.getEndCursor((ModelValue) pageInfo), GraphQLPageInfo.getStartCursor((ModelValue) pageInfo),
                        GraphQLPageInfo.hasNextPage((ModelValue) pageInfo), GraphQLPageInfo.hasPreviousPage((ModelValue) pageInfo));
            }
        }
        return PageInfo3.EMPTY;
    }

    @Override
    public final GraphQlQuery buildQuery(MusicPickerQueryArgs queryInfo, Object obj) {
        GraphQLQueryString queryString = new GraphQLQueryString(20);
        queryString.setNumberParam("reactors_profile_image_size", CommentCommonConfig.getProfileImageSize());
        // The tracking logger is attached before the story-specific variables are set.
        TrackingLogger.attach(this.mQueryHelper, queryString, null);
        queryString.addStringVariable(this.mStoryId, 49);
        queryString.setStringParam("after_reactors", queryInfo.cursor);
        queryString.setIntParam("max_reactors", queryInfo.count);
        queryString.putIntParam(this.mPageSize, 85);
        // The flag and the cap always go together, so a cap of 0 sends false along with 0.
        queryString.addBooleanVariable(this.mMaxReactorsPerPage > 0, 54);
        queryString.putIntParam(this.mMaxReactorsPerPage, 115);
        return queryString;
    }
}
