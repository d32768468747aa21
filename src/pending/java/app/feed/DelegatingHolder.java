/*
 * Wraps a BaseWebViewClient as a DelegateBase, exposing it through a mutable field.
 */
package app.feed;

public final class DelegatingHolder extends DelegateBase {

  public BaseWebViewClient delegate;

  public DelegatingHolder(final BaseWebViewClient client) {
      delegate = client;
  }
}
