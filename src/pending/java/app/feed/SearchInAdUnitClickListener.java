/*
 * Click listener for a search-in-ad form. When the location, both dates and nonzero people and
 * room counts are all set, it puts them with the ad id into a field map and fetches the search
 * unit content for the form's data id asynchronously. The map entries become the query's
 * fields_data list. The response goes to a SearchResponseCallback that wraps a
 * SearchRequestCallback holding the host, the map and the clicked view. An incomplete form only
 * logs an error.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Set;

public final class SearchInAdUnitClickListener implements View.OnClickListener {
    public final SearchInAdUnitHost searchHost;

    public SearchInAdUnitClickListener(SearchInAdUnitHost searchInAdUnitHost) {
        this.searchHost = searchInAdUnitHost;
    }

    @Override
    public final void onClick(View view) {
        SearchInAdUnitHost host = this.searchHost;
        boolean allFieldsValid = true;
        SearchFormState searchFormState = host.formState;
        // A missing location or date, or a people or room count of zero, marks the form
        // incomplete.
        if (searchFormState.location == null || searchFormState.checkInDate == null || searchFormState.checkOutDate == null || searchFormState.numberOfPeople == 0 || searchFormState.numberOfRooms == 0) {
            allFieldsValid = false;
        }
        if (allFieldsValid) {
            // These checks repeat the test above, so on this path they pass.
            Preconditions6.checkNotNull(searchFormState.location);
            Preconditions6.checkNotNull(searchFormState.checkInDate);
            Preconditions6.checkNotNull(searchFormState.checkOutDate);
            Preconditions6.checkArgument(searchFormState.numberOfPeople != 0);
            Preconditions6.checkArgument(searchFormState.numberOfRooms != 0);
            HashMap hashMap = new HashMap();
            hashMap.put(SearchField.AD_ID.toString(), searchFormState.searchUnit.adInfo.getAdId());
            hashMap.put(SearchField.CITY_ID.toString(), Long.toString(searchFormState.location.cityId));
            // Dates are sent as whole seconds, truncated: 1700000000999 ms becomes 1700000000.
            hashMap.put(SearchField.CHECKIN_DATE.toString(), Long.toString(searchFormState.checkInDate.getTimeInMillis() / 1000));
            hashMap.put(SearchField.CHECKOUT_DATE.toString(), Long.toString(searchFormState.checkOutDate.getTimeInMillis() / 1000));
            hashMap.put(SearchField.NUMBER_OF_PEOPLE.toString(), Integer.toString(searchFormState.numberOfPeople));
            hashMap.put(SearchField.NUMBER_OF_ROOMS.toString(), Integer.toString(searchFormState.numberOfRooms));
            SearchUnitFetcher searchUnitFetcher = host.fetcher;
            String dataId = host.formState.searchUnit.dataId;
            SearchRequestCallback requestCallback = new SearchRequestCallback(host, hashMap, view);
            FetchPolicy2 fetchPolicy = FetchPolicy2.FULLY_CACHED;
            // With a null or empty data id, the click builds the map but sends nothing and
            // returns.
            if (!Strings.isNullOrEmpty(dataId)) {
                GraphQlQuery query = new GQSQStringShape0S0000000(534);
                query.putStringVariable("search_dialog_data_id", dataId);
                ImmutableList.Builder builder = ImmutableList.builder();
                // Each map entry becomes one input holding the field name and its value; because
                // the source is a HashMap, the list order is not fixed.
                for (String fieldName : (Set<String>) hashMap.keySet()) {
                    GQLCallInputCInputShape1S0000000 fieldInput = new GQLCallInputCInputShape1S0000000(254);
                    fieldInput.A0G(fieldName, 38);
                    fieldInput.A0A("field_value", (String) hashMap.get(fieldName));
                    builder.add(fieldInput);
                }
                query.putListVariable("fields_data", builder.build());
                GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(query);
                graphQLRequest.setCachePolicy(fetchPolicy);
                // The fetch key includes the data id, so id 42 gives fetch_search_unit_content:42.
                searchUnitFetcher.dataFetcher.fetchAsync("fetch_search_unit_content:" + dataId, searchUnitFetcher.queryExecutor.submit(graphQLRequest), new SearchResponseCallback(searchUnitFetcher, requestCallback));
            }
            return;
        }
        // Reached only when the form is incomplete.
        Logger2.logError("SearchInAdUnitFragment", "This should never happen since the button should not be clickable unless all fields are valid");
    }
}
