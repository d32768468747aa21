/*
 * On click, adds its thread token to the owner's selection handler, then notifies that handler
 * with NO_RESULTS and the token's thread name.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;

/** Used as a click listener for thread tokens in the token view. */
public final class ThreadTokenClickListener implements View.OnClickListener {

  public final ThreadTokenHost mOwner;
  public final SimpleMessengerThreadToken threadToken;

  public ThreadTokenClickListener(ThreadTokenHost owner, SimpleMessengerThreadToken token) {
    mOwner = owner;
    threadToken = token;
  }

  @Override
  public final void onClick(View view) {
    mOwner.selectionHandler.addToken(threadToken);
    String threadName = threadToken.getThreadName();
    // The notification comes after the add, so the handler already holds the token.
    mOwner.selectionHandler.notifyChanged(Constants.NO_RESULTS, threadName);
  }
}
