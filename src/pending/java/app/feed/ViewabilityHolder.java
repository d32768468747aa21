/*
 * Groups a story, its view and a ScopedProvider2 built from the given injector context.
 */
package app.feed;

import android.view.View;

public final class ViewabilityHolder {

  public InstreamStory story;
  public View view;
  public ScopedProvider2 injector;

  public ViewabilityHolder(InjectorContext injector) {
    this.injector = new ScopedProvider2(2, injector);
  }
}
