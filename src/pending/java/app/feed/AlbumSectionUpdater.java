/*
 * Reacts to a loaded list by queuing an async state update that sets the section idle and carries
 * the list. The update is skipped when the section has no scope, but the loading event is still
 * dispatched.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class AlbumSectionUpdater {

  public final ComponentContext3 section;

  public AlbumSectionUpdater(ComponentContext3 section) {
    this.section = section;
  }

  public final void onListLoaded(final ImmutableList list) {
    ComponentContext3 dataSource = section;
    LoadingState nextState = LoadingState.IDLE_STATE;

    if (dataSource.getScope() != null) {
      dataSource.updateStateAsync(
          new SectionStateUpdate(0, nextState, list, null), "updateState:AlbumDataServiceSection.updateState");
    }

    // Reports SUCCEEDED, with the empty flag taken from the list. The list must be non-null
    // because isEmpty is called on it.
    ComponentHelper2.dispatchLoadingEvent(section, list.isEmpty(), DataState.SUCCEEDED, null);
  }
}
