/*
 * Turns the outcome of a gallery load into section state and a loading event. When the section has
 * a scope, success queues IDLE_STATE with the list and failure queues DOWNLOAD_ERROR with a null
 * list. Either path then dispatches the event even when there is no scope.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class GallerySectionUpdater {

  public final ComponentContext3 section;

  public GallerySectionUpdater(ComponentContext3 section) {
    this.section = section;
  }

  public final void onListLoaded(final ImmutableList list) {
    ComponentContext3 dataSource = section;
    LoadingState nextState = LoadingState.IDLE_STATE;

    if (dataSource.getScope() != null) {
      dataSource.updateStateAsync(
          new SectionStateUpdate(0, nextState, list), "updateState:GalleryDataServiceSection.updateState");
    }

    // Reports SUCCEEDED with the empty flag from list.isEmpty(), so a zero-length result is a
    // success marked empty.
    ComponentHelper2.dispatchLoadingEvent(section, list.isEmpty(), DataState.SUCCEEDED, null);
  }

  public final void onLoadFailed(final Throwable failure) {
    ComponentContext3 dataSource = section;
    LoadingState nextState = LoadingState.DOWNLOAD_ERROR;
    if (dataSource.getScope() != null) {
      dataSource.updateStateAsync(
          new SectionStateUpdate(0, nextState, null), "updateState:GalleryDataServiceSection.updateState");
    }
    // A failure always reports empty as true and passes the throwable on to listeners.
    ComponentHelper2.dispatchLoadingEvent(section, true, DataState.FAILED, failure);
  }
}
