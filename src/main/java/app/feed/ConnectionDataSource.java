package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * The items of a paginated connection as a list shows them: the first page it was given, with the
 * pages loaded since added before or after it, and the cursors to load more. Pages are asked for
 * as the viewer, with the list's extra query variables.
 */
public final class ConnectionDataSource {
    public final APAProviderShape0S0000000 provider;
    public final PaginateableData firstPage;
    public final ViewerContext viewerContext;
    /** The extra variables of the page queries; null for none. */
    public final ReadOnlyMapHolder extraVariables;
    private ImmutableList items;
    private String startCursor;
    private String endCursor;
    private boolean hasNextPage;
    private boolean hasPreviousPage;

    public ConnectionDataSource(APAProviderShape0S0000000 provider, PaginateableData firstPage, ViewerContext viewerContext, ReadOnlyMapHolder extraVariables) {
        this.provider = provider;
        this.firstPage = firstPage;
        this.viewerContext = viewerContext;
        this.extraVariables = extraVariables;
        this.items = firstPage == null || firstPage.items == null ? ImmutableList.of() : firstPage.items;
        if (firstPage != null) {
            startCursor = firstPage.startCursor;
            endCursor = firstPage.endCursor;
            hasNextPage = firstPage.hasNextPage;
            hasPreviousPage = firstPage.hasPreviousPage;
        }
    }

    public ImmutableList getItems() {
        return items;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public boolean hasPreviousPage() {
        return hasPreviousPage;
    }

    public String endCursor() {
        return endCursor;
    }

    public String startCursor() {
        return startCursor;
    }

    /** The connection the pages come from (a stored node's id), when the first page came with one. */
    public String connectionId() {
        return firstPage instanceof ConnectionData && ((ConnectionData) firstPage).connection != null
                ? ((ConnectionData) firstPage).connection.getStringValue(com.facebook.graphservice.tree.TreeJNI.keyOf("id")) : null;
    }

    public Map extraVariableMap() {
        return extraVariables == null ? null : extraVariables.map;
    }

    /** Adds a loaded page after the items (forward) or before them, with its cursor and whether more follow. */
    public void addPage(PaginateableData page, boolean forward) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (forward) {
            builder.addAll(items).addAll(page.items);
            endCursor = page.endCursor;
            hasNextPage = page.hasNextPage;
        } else {
            builder.addAll(page.items).addAll(items);
            startCursor = page.startCursor;
            hasPreviousPage = page.hasPreviousPage;
        }
        items = builder.build();
    }
}
