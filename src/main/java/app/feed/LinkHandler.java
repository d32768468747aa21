/*
 * Click callback for text spans. It pulls a link string out of the clicked model value and, when
 * the string is non-empty, opens it through a browser launcher using an Android context fetched
 * from the same injector scope.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LinkHandler implements SpanClickCallback {

  public static volatile LinkHandler instance;
  public ScopedProvider2 injectorScope;

  public LinkHandler(InjectorContext injectorContext) {
    this.injectorScope = new ScopedProvider2(3, injectorContext);
  }

  @Override
  public final void onSpanClicked(Object obj) {
    String link = GSTModelShape1S0000000.A3J((ModelValue) obj);
    // Null or empty links are ignored, so no browser is launched for them.
    if (!TextUtils.isEmpty(link)) {
      ((BrowserLauncher) ServiceLocator2.getService(0, 9058, this.injectorScope)).launch((Context) ServiceLocator2.getService(2, 8223, this.injectorScope), link);
    }
  }
}
