/*
 * Fetches the media of a story, given by id, one page at a time. createQuery fills the query with
 * the caller's string and integer arguments and the param's id, then hands it to requestModifier.
 * parseResult returns an empty page with a null page info when the data or either nested level is
 * missing. Otherwise it reads the edge list under those levels and keeps each edge's media item
 * that has a URI.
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

public final class ReactionStoryMediaQuery extends PaginatedMediaQuery {
    public final RequestModifier requestModifier;

    public ReactionStoryMediaQuery(IdQueryParam param, CallerContext callerContext, RequestModifier requestModifier) {
        super(param, MediaItem.class, callerContext);
        this.requestModifier = requestModifier;
    }

    @Override
    public final GraphQlQuery createQuery(int type, String data) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(477);
        query.addStringVariable(data, 6);
        query.putIntParam(type, 20);
        query.addStringVariable(((IdQueryParam) ((BaseMediaQuery) this).param).id, 60);
        // Runs after the fixed variables so that the modifier works on a fully built query.
        this.requestModifier.apply(query);
        return query;
    }

    @Override
    public final MediaPage parseResult(GraphQLResult graphQLResult) {
        AbstractCollection newList = ArrayListFactory.newList();
        GSTModelShape1S0000000 data = (GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data;
        // This also checks the data itself for null, so a response with no data returns an empty
        // page rather than failing on the first lookup.
        if (data == null || data.getNestedModel(1132) == null || data.getNestedModel(1132).getNestedModel(1558) == null) {
            return new MediaPage(ImmutableList.copyOf(newList), null);
        }
        Iterator it = ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1132).getNestedModel(1558).getModelList(104993457, GSTModelShape1S0000000.class, 826108601).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
            // The media item sits directly on the edge, with no nested model between them. For
            // example, three edges where one has a null URI give a page of two items.
            if (!(edge == null || edge.getMediaItem() == null || edge.getMediaItem().getUri() == null)) {
                newList.add(edge.getMediaItem());
            }
        }
        // This walks the same path again to read the page info, which the check above guarantees
        // exists.
        return new MediaPage(ImmutableList.copyOf(newList), ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1132).getNestedModel(1558).getNestedModel(1273));
    }

    @Override
    public final String getItemId(Object obj) {
        return ((MediaItem) obj).getId();
    }
}
