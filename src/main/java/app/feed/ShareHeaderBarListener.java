/*
 * Callbacks fired when header share options are clicked and when sharing finishes.
 */
package app.feed;

public interface ShareHeaderBarListener {
  public abstract void onShareFinished();

  public abstract void onShareNowClicked();

  public abstract void onShareToGroupClicked();

  public abstract void onShareToMessengerClicked();
}
