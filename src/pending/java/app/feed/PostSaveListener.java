/*
 * Continues a save flow when a fetch succeeds. If a current activity, a source and a list URL are
 * all available, it saves the action through SaveActionController and shows the post-save snackbar
 * step unless an experiment flag is enabled. Otherwise it moves the coordinator straight to
 * Complete. Cancelling does nothing.
 */
package app.feed;

public final class PostSaveListener implements FetchListener {

  public final SaveActionCoordinator coordinator;

  public PostSaveListener(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onSuccess() {
    if (((AppStateManager)
        ServiceLocator2.get(16, 8201, coordinator.context)).getCurrentActivity()
        != null &&
        coordinator.source != null &&
        coordinator.listUrl != null) {
      ((SaveActionController)
          ServiceLocator2.get(9, 33400, coordinator.context))
          .saveAction(coordinator.listUrl, null, coordinator.saveInfo, new PostSaveCallback(this));
      if (!((ExperimentConfig)
          ServiceLocator2.get(6, 9142, coordinator.context))
          .config.isEnabled(283626755656172L)) {
        coordinator.stateMachine.dispatch(SaveStep.ShowPostSaveSnackbar);
      }
    } else {
      SaveActionCoordinator.advanceState(coordinator, SaveStep.Complete);
    }
  }

  @Override
  public final void onCancel() {
  }
}
