/*
 * Receives the result of one bots search request and passes it to the typeahead listener together
 * with the query that started it. A null result, or a missing AHd(408) or AHd(1626) node beneath
 * it, produces an empty TypeaheadResult. Otherwise the data source turns the result into tagging
 * profiles.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

public final class WorkBotsSearchCallback implements ResultCallback8 {
    public final WorkBotsSearchDataSource dataSource;
    public final TypeaheadResultListener callback;
    /**
     * Sent to onResults with every successful result, including an empty one.
     */
    public final CharSequence query;

    public WorkBotsSearchCallback(WorkBotsSearchDataSource workBotsSearchDataSource, TypeaheadResultListener typeaheadResultListener, CharSequence charSequence) {
        this.dataSource = workBotsSearchDataSource;
        this.callback = typeaheadResultListener;
        this.query = charSequence;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        TypeaheadResultListener typeaheadResultListener;
        CharSequence charSequence;
        TypeaheadResult typeaheadResult;
        Object result = graphQLResultHolder.result;
        // Each level of the nested path is checked for null before buildTaggingProfiles walks it.
        if (result == null || ((GSTModelShape1S0000000) result).AHd(408) == null || ((GSTModelShape1S0000000) graphQLResultHolder.result).AHd(408).AHd(1626) == null) {
            typeaheadResultListener = this.callback;
            charSequence = this.query;
            typeaheadResult = TypeaheadResult.empty();
        } else {
            List profiles = WorkBotsSearchDataSource.buildTaggingProfiles(this.dataSource, (GSTModelShape1S0000000) graphQLResultHolder.result);
            typeaheadResultListener = this.callback;
            charSequence = this.query;
            typeaheadResult = TypeaheadResult.fromList(profiles);
        }
        // A successful response leads to exactly one onResults call, empty or not.
        typeaheadResultListener.onResults(charSequence, typeaheadResult);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
