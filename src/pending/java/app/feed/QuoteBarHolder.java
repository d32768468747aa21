/*
 * Groups the handler, quote bar and listener given at construction with title and url fields,
 * which start out null.
 */
package app.feed;

import android.os.Handler;

import com.facebook.browser.lite.extensions.quotebar.QuoteBar;

public final class QuoteBarHolder {
   public String title;
   public String url;
   public QuoteBar quoteBar;
   public QuoteBarListener listener;
   public Handler handler;

   public QuoteBarHolder(Handler handler, QuoteBar quoteBar, QuoteBarListener listener) {
      this.handler = handler;
      this.quoteBar = quoteBar;
      this.listener = listener;
   }
}
