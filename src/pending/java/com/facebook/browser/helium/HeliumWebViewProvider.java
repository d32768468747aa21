/*
 * Builds a HeliumWebView through HeliumWebViewCreator and receives the result back through a
 * blocking queue.
 */
package com.facebook.browser.helium;

import app.feed.HeliumWebViewCreator;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.LinkedBlockingQueue;

public final class HeliumWebViewProvider {
    public static HeliumWebView loadHelium(Context context, AttributeSet attributes, int style) {
        LinkedBlockingQueue<HeliumWebView> queue = new LinkedBlockingQueue<HeliumWebView>();
        HeliumWebViewCreator creator = new HeliumWebViewCreator(queue, context, attributes, style);
        // run() is a direct call, so creation happens on the calling thread; take() then waits for
        // a view in the queue, and an interrupt yields null.
        creator.run();
        try {
        	HeliumWebView view = queue.take();
        	return view;
        } catch (InterruptedException e) {
            return null;
        }
    }
}
