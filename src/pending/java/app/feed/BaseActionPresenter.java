/*
 * Abstract view binder whose action-event hook does nothing until a subclass overrides it.
 */
package app.feed;

public abstract class BaseActionPresenter extends BaseViewBinder {
  public BaseActionPresenter(final AdBlockLifecycle view) {
    super(view);
  }

  public void onActionEvent(PinnedBannerController action) {
  }
}
