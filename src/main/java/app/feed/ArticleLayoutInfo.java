package app.feed;

import android.content.Context;
import android.view.View;

/** Which way an article is laid out: right to left when the screen's configuration says so (binding 33773). */
public final class ArticleLayoutInfo {
  private final Context context;

  public ArticleLayoutInfo(InjectorContext injector) {
    this.context = injector.getContext();
  }

  public static ArticleLayoutInfo getInstance(InjectorContext injector) {
    return (ArticleLayoutInfo) ServiceLocator2.getService(33773, injector);
  }

  public boolean isRtl() {
    return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
