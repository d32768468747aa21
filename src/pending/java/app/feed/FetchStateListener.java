/*
 * Watches a save-related fetch for a SaveActionCoordinator and starts the next save step when the
 * fetch completes. On completion it clears the coordinator's needsDispatch flag and keeps a new
 * SaveCallback1 as the current callback. On cancellation it only drops the callback.
 */
package app.feed;

public final class FetchStateListener implements FetchStateObserver {
  public SaveCallback2 callback;
  public final SaveActionCoordinator owner;

  public FetchStateListener(SaveActionCoordinator owner) {
    this.owner = owner;
  }

  @Override
  public final void onFetchCancelled() {
    callback = null;
  }

  @Override
  public final void onFetchCompleted() {
    SaveActionCoordinator coord = owner;
    coord.needsDispatch = false;

    SaveCallback1 saveCallback = new SaveCallback1(this);
    callback = saveCallback;

    // When collection info is present, its fields are copied onto the coordinator first, so the
    // save controller receives the item's title as listUrl.
    AlbumItemModel item = coord.collectionInfo;
    if (item != null) {
      coord.listUrl = item.title;
      coord.listName = item.subtitle;
      coord.privacyShown = item.isEnabled;
      coord.privacyLabel = item.subtitleText;

      SaveActionController ctl = (SaveActionController) ServiceLocator2.getInstance(9, 33400, coord.context);
      ctl.saveAction(coord.listUrl, null, coord.saveInfo, saveCallback);
    } else {
      // Without collection info, the save mutation runs directly and the coordinator moves to
      // ShowPostSaveSnackbar; the new callback is stored but is not passed anywhere on this path.
      SaveActionCoordinator.runSaveMutation(coord);
      SaveActionCoordinator.advanceState(owner, SaveAction.ShowPostSaveSnackbar);
    }
  }
}
