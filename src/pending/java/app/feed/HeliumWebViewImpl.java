/*
 * Bridges the underlying WebView to its HeliumWebView owner: the host accessor returns that owner,
 * and the scroll and draw overrides notify it after the base class has run.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.facebook.browser.helium.HeliumWebView;
import com.facebook.helium_webview.WebView;

/**
 * WebView that forwards its draw and scroll callbacks to the {@link HeliumWebView} that owns it.
 */
public final class HeliumWebViewImpl extends WebView implements HeliumViewHost {

  public final HeliumWebView heliumView;

  public HeliumWebViewImpl(
      HeliumWebView heliumView,
      Context context,
      AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    this.heliumView = heliumView;
  }

  @Override
  public final BrowserViewAccessor getWebViewHost() {
    return heliumView;
  }

  @Override
  public final void onScrollChanged(int x, int y, int oldX, int oldY) {
    // The base handling runs first, so the owner's callback always follows the WebView's own
    // handling of the same scroll change.
    super.onScrollChanged(x, y, oldX, oldY);
    heliumView.onWebViewScrollChanged(x, y, oldX, oldY);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    heliumView.onWebViewDraw();
  }
}
