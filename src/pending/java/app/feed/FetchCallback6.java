/*
 * Callback bound to an owning TaskFetcher; its success and failure handlers both ignore their
 * arguments.
 */
package app.feed;

public final class FetchCallback6 implements ResultCallback8 {
  public final TaskFetcher owner;

  public FetchCallback6(TaskFetcher owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) {
  }

  @Override
  public final void onFailure(Throwable t) {
  }
}
