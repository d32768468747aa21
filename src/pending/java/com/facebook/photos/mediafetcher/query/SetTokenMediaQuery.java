/*
 * Fetches the media of a set, given by a set id and an id, one page at a time, with two flags that
 * are read again each time a query is built. createQuery adds the caller's string and integer
 * arguments, both ids and those two booleans, one from tokenProvider and one from a configSource
 * key, then applies requestModifier last. parseResult returns a default page info with an empty
 * list when the result, its data or either nested level is missing. Otherwise it keeps each
 * MediaItem in the connection that has a URI and returns the connection's page info.
 */
package com.facebook.photos.mediafetcher.query;

import app.feed.ArrayListFactory;
import shared.BaseMediaQuery;
import app.feed.GatekeeperStore;
import shared.GraphQLResultHolder;
import app.feed.GraphQlQuery;
import shared.MediaItem;
import shared.MediaPage;
import shared.ReactionConfig;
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

public final class SetTokenMediaQuery extends PaginatedMediaQuery {
    public final RequestModifier requestModifier;
    /**
     * Checked on every createQuery call, so a change in its state takes effect on the next page
     * requested.
     */
    public final ReactionConfig tokenProvider;
    public final GatekeeperStore configSource;

    public SetTokenMediaQuery(MediaTypeQueryParam param, CallerContext callerContext, RequestModifier requestModifier, ReactionConfig tokenProvider, GatekeeperStore configSource) {
        super(param, MediaItem.class, callerContext);
        this.requestModifier = requestModifier;
        this.tokenProvider = tokenProvider;
        this.configSource = configSource;
    }

    @Override
    public final GraphQlQuery createQuery(int type, String data) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(475);
        query.addStringVariable(data, 6);
        query.putIntParam(type, 20);
        // The key numbers differ from SetIdMediaQuery's, so the two classes cannot share their
        // createQuery code.
        query.addStringVariable(((MediaTypeQueryParam) ((BaseMediaQuery) this).param).setId, 80);
        query.addStringVariable(((MediaTypeQueryParam) ((BaseMediaQuery) this).param).id, 101);
        query.addBooleanVariable(this.tokenProvider.isEnabled(), 3);
        // Read from the config source on every call, not cached, so each page uses the current
        // value.
        query.addBooleanVariable(this.configSource.getBoolean(290318314382339L), 6);
        this.requestModifier.apply(query);
        return query;
    }

    @Override
    public final MediaPage parseResult(GraphQLResult graphQLResult) {
        AbstractCollection newList = ArrayListFactory.newList();
        // The three flags are evaluated in order so that none of them dereferences a value that an
        // earlier flag found to be null.
        boolean resultMissing = graphQLResult == null;
        boolean dataMissing = !resultMissing && ((GraphQLResultHolder) graphQLResult).data == null;
        // This is true only when the result and its data both exist but either nested level is
        // null; it is false whenever an earlier flag is already true.
        boolean connectionMissing = !(resultMissing || dataMissing || (((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(933) != null && ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(933).getNestedModel(930) != null));
        if (resultMissing || dataMissing || connectionMissing) {
            // Nothing usable in the response: return an empty page with a default page info.
            ImmutableList items = ImmutableList.copyOf(newList);
            GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.newBuilder(24);
            builder.setBooleanByKey(false, 4);
            return new MediaPage(items, builder.getNestedShape1ByIndex(41));
        }
        // The items are MediaItems held directly in the connection, so each is dropped when it is
        // null or has no URI.
        Iterator it = ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(933).getNestedModel(930).getItemList(303).iterator();
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            if (mediaItem != null && mediaItem.getUri() != null) {
                newList.add(mediaItem);
            }
        }
        // Unlike SetIdMediaQuery, this passes the page info as found, with no default when it is
        // null.
        return new MediaPage(ImmutableList.copyOf(newList), ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).getNestedModel(933).getNestedModel(930).getNestedModel(1273));
    }

    @Override
    public final String getItemId(Object obj) {
        return ((MediaItem) obj).getId();
    }
}
