/*
 * Runnable that issues a groups tagging typeahead query for one search text. run builds a GraphQL
 * query from the data source's viewer id, the text and a pixel size from a dimension resource,
 * then sends it with a network-only cache policy through the data source's query executor. It
 * attaches a GroupsTaggingResultCallback that reports to the listener on the data source's
 * callback executor.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;

public final class GroupsTaggingQueryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.tagging.graphql.data.GroupsTaggingTypeaheadDataSource$1";
    public final CharSequence searchText;
    public final GroupsTaggingDataSource dataSource;
    public final TypeaheadResultListener callback;

    public GroupsTaggingQueryRunnable(GroupsTaggingDataSource groupsTaggingDataSource, CharSequence charSequence, TypeaheadResultListener typeaheadResultListener) {
        this.dataSource = groupsTaggingDataSource;
        this.searchText = charSequence;
        this.callback = typeaheadResultListener;
    }

    @Override
    public final void run() {
        GroupsTaggingDataSource groupsTaggingDataSource = this.dataSource;
        CharSequence charSequence = this.searchText;
        TypeaheadResultListener typeaheadResultListener = this.callback;
        GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(565);
        gQSQStringShape0S0000000.A07("viewer_id", groupsTaggingDataSource.viewerId);
        // searchText must be non-null, since toString is called on it here.
        gQSQStringShape0S0000000.A0F(charSequence.toString(), 102);
        gQSQStringShape0S0000000.A0C(groupsTaggingDataSource.context.getResources().getDimensionPixelSize(R.dimen.address_suggestion_item_height), 97);
        gQSQStringShape0S0000000.A0C(5, 19);
        GraphQLQueryExecutor queryExecutor = groupsTaggingDataSource.queryExecutor;
        GraphQLRequest2 graphRequest = GraphQLRequest2.create(gQSQStringShape0S0000000);
        graphRequest.setCachePolicy(FetchPolicy2.NETWORK_ONLY);
        // The callback gets the same listener and search text, so the delivered result stays
        // paired with the text that produced it.
        FutureCallbacks.addCallback(queryExecutor.execute(graphRequest), new GroupsTaggingResultCallback(groupsTaggingDataSource, typeaheadResultListener, charSequence), groupsTaggingDataSource.callbackExecutor);
    }
}
