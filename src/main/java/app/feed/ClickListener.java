/*
 * Receives a click together with its ClickSource and the view that was clicked.
 */
package app.feed;

import android.view.View;

public interface ClickListener {
  void onClick(ClickSource clickSource, View view);
}
