/*
 * ViewModel that holds two MutableState holders and the context and fetch context given to its
 * constructor. savedState starts null and is not set in this class.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.ViewModel;

public final class ThreadLiveViewModel extends ViewModel {

  public final MutableState liveData = new MutableState();
  public final MutableState liveEvents = new MutableState();

  public Bundle savedState;
  public FetchContext dataStore;
  public Context context;

  public ThreadLiveViewModel(Context context, FetchContext dataStore) {
    this.dataStore = dataStore;
    this.context = context;
  }
}
