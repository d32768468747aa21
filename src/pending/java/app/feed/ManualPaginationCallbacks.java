/*
 * GraphQL operation callbacks that end a manual page fetch by clearing the fetching flag on the
 * given section context, whether the fetch succeeded or failed.
 */
package app.feed;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.tigon.TigonErrorException;

public final class ManualPaginationCallbacks implements GraphQLService.OperationCallbacks {
    public final ComponentContext3 section;

    public ManualPaginationCallbacks(ComponentContext3 componentContext) {
        this.section = componentContext;
    }

    @Override
    public final void onSuccess() {
        ManualPaginableListSection.clearFetchingNextPage(this.section);
    }

    /**
     * The error is not inspected; a failure resets the flag just as a success does.
     */
    @Override
    public final void onError(TigonErrorException tigonErrorException) {
        ManualPaginableListSection.clearFetchingNextPage(this.section);
    }
}
