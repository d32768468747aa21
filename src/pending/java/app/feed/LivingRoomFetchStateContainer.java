/*
 * Holds the fetch state, fetched data and cancel handle of a LivingRoomGraphQLStatefulComponent,
 * and replaces all three at once when a type 0 state update arrives.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class LivingRoomFetchStateContainer extends ComponentState {
  @Comparable(type = 13)
  public Object fetchData;

  @Comparable(type = 13)
  public Disposable2 disposable;

  @Comparable(type = 13)
  public FetchState3 fetchState;

  @Override
  public final void applyStateUpdate(StateChange stateUpdate) {
    final Object[] params = stateUpdate.params;
    switch (stateUpdate.type) {
      // Params must be ordered state, data, disposable, as updateFetchState builds them; other
      // update types change nothing.
      case 0: // SET_FETCH_RESULT
        final StateHolder fetchState = new StateHolderImpl();
        fetchState.set(this.fetchState);

        final StateHolder fetchData = new StateHolderImpl();
        fetchData.set(this.fetchData);

        final StateHolder disposable = new StateHolderImpl();
        disposable.set(this.disposable);

        final FetchState3 _fetchState = (FetchState3) params[0];
        final Object _fetchData = params[1];
        final Disposable2 _disposable = (Disposable2) params[2];

        // The holders only pass the values through, so nulls in params clear the matching fields.
        fetchState.set(_fetchState);
        fetchData.set(_fetchData);
        disposable.set(_disposable);

        this.fetchState = (FetchState3) fetchState.value;
        this.fetchData = fetchData.value;
        this.disposable = (Disposable2) disposable.value;
        break;
    }
  }
}
