/*
 * Builds a paginated GraphQL request for the media of a single id and turns each response into a
 * page of media items. createQuery takes the string and integer arguments it is called with, adds
 * the id from the IdQueryParam, and lets requestModifier act on the query last. parseResult walks
 * two nested models down to a list of edges and keeps each edge's nested media item that has a
 * URI. It pairs those items with the page-info model read from the same node, and getItemId keys
 * the items by their MediaItem id.
 */
package com.facebook.photos.mediafetcher.query;

import app.feed.ArrayListFactory;
import shared.BaseMediaQuery;
import shared.GraphQLResultHolder;
import app.feed.GraphQlQuery;
import shared.MediaItem;
import shared.MediaPage;
import shared.RequestModifier;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionCoreImageComponentMediaQuery extends PaginatedMediaQuery {
    /**
     * Applied at the end of every createQuery call, so it sees the query with all three variables
     * already set.
     */
    public final RequestModifier requestModifier;

    public ReactionCoreImageComponentMediaQuery(IdQueryParam param, CallerContext callerContext, RequestModifier requestModifier) {
        super(param, MediaItem.class, callerContext);
        this.requestModifier = requestModifier;
    }

    @Override
    public final GraphQlQuery createQuery(int type, String data) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(476);
        query.addStringVariable(data, 6);
        query.putIntParam(type, 20);
        // The cast holds because the constructor accepts only an IdQueryParam and hands it to the
        // superclass as the param.
        query.addStringVariable(((IdQueryParam) ((BaseMediaQuery) this).param).id, 60);
        this.requestModifier.apply(query);
        return query;
    }

    @Override
    public final MediaPage parseResult(GraphQLResult graphQLResult) {
        AbstractCollection newList = ArrayListFactory.newList();
        // Both nested levels must be present before the edge list is read; if either is null the
        // method skips to the empty page below.
        if (!(((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1130) == null || ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1130).getNestedModel(1563) == null)) {
            // Each edge holds its media item one level deeper, under its own nested model.
            Iterator it = ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1130).getNestedModel(1563).getModelList(96356950, GSTModelShape1S0000000.class, -1018697479).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
                // Only keep entries that carry a media item with a usable URI.
                if (!(edge == null || edge.getNestedModel(1131) == null || edge.getNestedModel(1131).getMediaItem() == null || edge.getNestedModel(1131).getMediaItem().getUri() == null)) {
                    newList.add(edge.getNestedModel(1131).getMediaItem());
                }
            }
            // The page info comes from the same nested node that held the edge list, so it belongs
            // to this page of results.
            return new MediaPage(ImmutableList.copyOf(newList), ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1130).getNestedModel(1563).getNestedModel(1273));
        }
        // Here the page info is null, unlike the Set queries, which build a default page info when
        // the response is empty.
        return new MediaPage(ImmutableList.of(), null);
    }

    @Override
    public final String getItemId(Object obj) {
        // The cast assumes each object is a MediaItem, which is the only item type parseResult
        // puts into a page.
        return ((MediaItem) obj).getId();
    }
}
