/*
 * Captures the view constructor arguments so a HeliumWebView can be built later on whichever
 * thread runs this task, with the queue handing the result to a waiting consumer.
 */
package app.feed;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.browser.helium.HeliumWebView;

import java.util.concurrent.BlockingQueue;

/**
 * Creates a {@link HeliumWebView} and offers it to the given queue.
 */
public final class HeliumWebViewCreator implements Runnable {

  public final BlockingQueue queue;
  public final Context context;
  public final AttributeSet attrs;
  public final int defStyle;

  public HeliumWebViewCreator(
      BlockingQueue queue,
      Context context,
      AttributeSet attrs,
      int defStyle) {
    this.queue = queue;
    this.context = context;
    this.attrs = attrs;
    this.defStyle = defStyle;
  }

  @Override
  public final void run() {
    // offer does not block; on a full bounded queue it returns false and the new view is dropped.
    queue.offer(new HeliumWebView(context, attrs, defStyle));
  }

}
