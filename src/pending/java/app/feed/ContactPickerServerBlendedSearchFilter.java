/*
 * Answers contact-picker queries by sending one server search and turning its hits into picker
 * rows. performFiltering trims the query, blocks on the search client's future and hands the hits
 * to createResults. createResults adds a header whenever the section key changes and picks a row
 * template by the type of each hit's object. The five row templates are built once in the
 * constructor with the server mode taken from the search parameters, and are only read afterwards.
 */
package app.feed;

import com.facebook.messaging.business.search.model.PlatformSearchGameData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.Future;

/**
 *  Contact picker filter that blends server search results for contacts,
 *  non-contacts, groups, pages and games.
 */
public final class ContactPickerServerBlendedSearchFilter extends BaseSearchFilter {
    public ScopedProvider2 injector;
    public final PaymentMethodManager contactsStore;

    /**
     * Row templates, one per result kind, all sharing the constructor's server mode; createResults
     * reads only their row type.
     */
    public FilterRow contactRow;
    public FilterRow nonContactRow;
    public FilterRow groupRow;
    public FilterRow pageRow;
    public FilterRow gameRow;
    public SearchParams searchParams;

    public ContactPickerServerBlendedSearchFilter(InjectorContext injectorContext, HandlerThreadFactory provider) {
        super(provider);
        injector = new ScopedProvider2(1, injectorContext);
        contactsStore = PaymentMethodManager.getInstance(injectorContext);
        ImmutableSet contactRowTypes = ImmutableSet.of(ContactRowType.CONTACT, ContactRowType.GROUP);

        searchParams = new SearchParams(contactRowTypes);
        // The configured mode name picks the server query mode; anything else is blended
        SearchMode serverMode;
        // modeName must be non-null, because a switch on a null String throws
        // NullPointerException; an unrecognised name such as "FOO" falls through to BLENDED just
        // like "NONE".
        switch (searchParams.modeName) {
            case "SINGLE_SERVER_QUERY":
                serverMode = SearchMode.SINGLE_SERVER_QUERY;
                break;
            case "DOUBLE_SERVER_QUERY_PRIMARY":
                serverMode = SearchMode.DOUBLE_SERVER_QUERY_PRIMARY;
                break;
            case "DOUBLE_SERVER_QUERY_SECONDARY":
                serverMode = SearchMode.DOUBLE_SERVER_QUERY_SECONDARY;
                break;
            case "NONE":
            default:
                serverMode = SearchMode.BLENDED;
                break;
        }

        contactRow = new FilterRow(serverMode, ContactRowType.CONTACT);
        nonContactRow = new FilterRow(serverMode, ContactRowType.NON_CONTACT);
        groupRow = new FilterRow(serverMode, ContactRowType.GROUP);
        pageRow = new FilterRow(serverMode, ContactRowType.PAGE);
        gameRow = new FilterRow(serverMode, ContactRowType.GAME);
    }

    @Override
    public final FilterResults performFiltering(CharSequence query) {
        FilterResults results = new FilterResults();
        // Whitespace is trimmed, so "  bob " searches for "bob" and a query of only spaces counts
        // as empty.
        String modifiedConstraint = query != null ? query.toString().trim() : "";
        // Null, empty and blank queries return an empty result set with count 0 and never reach
        // the server.
        if (Strings.isNullOrEmpty(modifiedConstraint)) {
            results.results = SearchResultsUtil.emptyResults(query);
            results.count = 0;
            return results;
        }


        ImmutableList<SearchHit> hits;

        try {
            int limit = 20;
            int minPrefixLength = 6;
            
            SearchQuery searchQuery =
                new SearchQuery(modifiedConstraint, searchParams, limit, minPrefixLength, ImmutableList.of());
            Future result =
                ((SearchClient) ServiceLocator2.getService(0, 32861, injector)).search(searchQuery);
            hits = (ImmutableList<SearchHit>) result.get();
        } catch (Exception e) {
            Logger2.error("ContactPickerServerBlendedSearchFilter", "Exception during filtering", e);
            hits = ImmutableList.of();
        }

        ImmutableList<ResultItem> results_items = !hits.isEmpty() ?
                                        createResults(hits) :
                                        ImmutableList.of();


        // The count is the number of built items and includes header rows: three hits in sections
        // A, A, B give two headers plus three rows, a count of five, if every hit yields an item.
        results.count = results_items.size();
        results.results = !hits.isEmpty() ?
                    SearchResultsUtil.resultsFor(query, results_items) :
                    SearchResultsUtil.emptyResults(query);
        return results;
    }

    private ImmutableList<ResultItem> createResults(ImmutableList<SearchHit> hits) {
        ImmutableList.Builder<ResultItem> resultItems = ImmutableList.builder();
        // Holds the previous hit's section key so a header is added only on a change; hits must
        // arrive grouped by section, or a section gets a header at each new run.
        String lastSectionKey = null;
        for (SearchHit hit : hits) {
            String key = hit.sectionKey;
            FilterRow row = null;
            if (key != null && !Objects.equal(lastSectionKey, key)) {
                resultItems.add(new HeaderRow(key, hit.sectionHeader));
            }
            Object object = hit.result;
            // Users become contact rows when connected and non-contact rows otherwise; objects of
            // any other type leave row null and are skipped.
            if (object instanceof User) {
                row = (((User)object).connectionStatus == ConnectionStatus2.CONNECTED) ? contactRow
                                                                                      : nonContactRow;
            } else if (object instanceof ThreadSummary) {
                row = groupRow;
            } else if (object instanceof PlatformSearchUserData) {
                row = pageRow;
            } else if (object instanceof PlatformSearchGameData) {
                row = gameRow;
            }
            // The row is re-keyed by the section but keeps the template's row type; after this
            // point it is only tested for null.
            if (key != null && row != null) {
                row = new FilterRow(new FilterKey(key), row.rowType);
            }
            if (object != null && row != null) {
                // The result factory may return null for an object, and then the hit adds nothing,
                // although a header for its section may already have been added.
                ResultItem resultItem = resultFactory.createResult(object);
                if (resultItem != null) {
                    resultItems.add(resultItem);
                }
            }
            lastSectionKey = key;
        }
        return resultItems.build();
    }
}
