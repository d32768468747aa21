/*
 * Lets a holder receive a view through attachView and hand back a view through getView.
 */
package app.feed;

import android.view.View;

public interface ViewHolderCallback {
  void attachView(View view);

  View getView();
}
