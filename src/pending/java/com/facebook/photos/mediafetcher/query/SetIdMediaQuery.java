/*
 * Fetches the media of a set, given by a set id and an id from a MediaTypeQueryParam, as paginated
 * pages. createQuery adds both ids, the caller's string and integer arguments and a boolean
 * parameter fixed to false, then lets requestModifier act last. parseResult finds a connection two
 * levels down and keeps the media items in it that have a URI. When the connection or its page
 * info is missing, it builds a default page info in which one boolean field is set to false.
 */
package com.facebook.photos.mediafetcher.query;

import app.feed.LazyProvider2;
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
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SetIdMediaQuery extends PaginatedMediaQuery {
    public final RequestModifier requestModifier;
    public final LazyProvider2 secondaryFetcher;

    public SetIdMediaQuery(MediaTypeQueryParam param, CallerContext callerContext, RequestModifier requestModifier, LazyProvider2 secondaryFetcher) {
        super(param, MediaItem.class, callerContext);
        this.requestModifier = requestModifier;
        this.secondaryFetcher = secondaryFetcher;
    }

    @Override
    public final GraphQlQuery createQuery(int type, String data) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(474);
        query.addStringVariable(data, 6);
        query.putIntParam(type, 20);
        // The id and the set id go under different keys; keep the pairing if the param type
        // changes.
        query.addStringVariable(((MediaTypeQueryParam) ((BaseMediaQuery) this).param).id, 101);
        query.addStringVariable(((MediaTypeQueryParam) ((BaseMediaQuery) this).param).setId, 60);
        // This is passed by name and is always false for this query, whatever the param holds.
        query.putBooleanParam("enable_important_reactors", false);
        this.requestModifier.apply(query);
        return query;
    }

    @Override
    public final MediaPage parseResult(GraphQLResult graphQLResult) {
        AbstractCollection newList = ArrayListFactory.newList();
        // The conditional stops at the first missing level, so a null data object or a missing
        // first level gives a null connection without any dereference of null.
        GSTModelShape1S0000000 connection = (((GraphQLResultHolder) graphQLResult).data == null || ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1129) == null) ? null : ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1129).getNestedModel(929);
        if (connection == null) {
            // No connection in the response: return an empty page with a default page info.
            ImmutableList items = ImmutableList.copyOf(newList);
            // This builder sequence is repeated below, so both empty cases give the same kind of
            // default page info.
            GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.newBuilder(24);
            builder.setBooleanByKey(false, 4);
            return new MediaPage(items, builder.getNestedShape1ByIndex(41));
        }
        // Unlike the Reaction queries, this list holds MediaItem objects directly, with no edge
        // wrapper around them.
        Iterator it = connection.getItemList(303).iterator();
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            if (mediaItem != null && mediaItem.getUri() != null) {
                newList.add(mediaItem);
            }
        }
        GSTModelShape1S0000000 pageInfo;
        // This path re-reads the connection found above, so only its page-info level can be null
        // at this point.
        if (((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1129).getNestedModel(929).getNestedModel(1273) != null) {
            pageInfo = ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(1129).getNestedModel(929).getNestedModel(1273);
        } else {
            // A missing page info is replaced with the same default as the no-connection case, so
            // an answer that has items but no page info still returns a built model.
            GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.newBuilder(24);
            builder.setBooleanByKey(false, 4);
            pageInfo = builder.getNestedShape1ByIndex(41);
        }
        return new MediaPage(ImmutableList.copyOf(newList), pageInfo);
    }

    @Override
    public final String getItemId(Object obj) {
        return ((MediaItem) obj).getId();
    }
}
