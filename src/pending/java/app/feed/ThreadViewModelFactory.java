/*
 * Builds thread view models by exact class, handing each one the dependencies it needs from six
 * fields that the constructor sets once. create checks the requested class against eight known
 * classes in turn and builds a new instance on each call, keeping no instances itself.
 */
package app.feed;

import android.content.Context;
import androidx.lifecycle.ViewModel;

public final class ThreadViewModelFactory implements ViewModelFactory {
  public final Context context;
  public final FetchContext dataStore;
  public final ThreadStore primarySource;
  public final ThreadStore secondarySource;
  public final ThreadDeps eventLogger;
  public final ThreadsCache threadsCache;

  /**
   * The constructor only stores its arguments, and no assignment reads another field, so their
   * order has no effect.
   */
  public ThreadViewModelFactory(
      Context context,
      FetchContext dataStore,
      ThreadStore primarySource,
      ThreadStore secondarySource,
      ThreadDeps eventLogger,
      ThreadsCache threadsCache) {
    this.primarySource = primarySource;
    this.secondarySource = secondarySource;
    this.dataStore = dataStore;
    this.eventLogger = eventLogger;
    this.context = context;
    this.threadsCache = threadsCache;
  }

  /**
   * The message, participant and read models share primarySource, and only the delivery model uses
   * secondarySource. Matching uses equals on the exact class, so a subclass falls through to the
   * exception.
   */
  @Override
  public final ViewModel create(Class modelClass) {
    if (modelClass.equals(ThreadMessagesViewModel.class)) {
      return new ThreadMessagesViewModel(primarySource);
    } else if (modelClass.equals(ThreadParticipantsViewModel.class)) {
      return new ThreadParticipantsViewModel(primarySource);
    } else if (modelClass.equals(ThreadReadViewModel.class)) {
      return new ThreadReadViewModel(primarySource);
    } else if (modelClass.equals(ThreadDeliveryViewModel.class)) {
      // The delivery model is the only one given eventLogger and threadsCache.
      return new ThreadDeliveryViewModel(secondarySource, eventLogger, threadsCache);
    } else if (modelClass.equals(ThreadSummaryViewModel.class)) {
      // The summary and search models receive dataStore alone.
      return new ThreadSummaryViewModel(dataStore);
    } else if (modelClass.equals(CvvViewModel.class)) {
      // CvvViewModel and ThreadLiveViewModel are the only models given context along with
      // dataStore.
      return new CvvViewModel(context, dataStore);
    } else if (modelClass.equals(ThreadLiveViewModel.class)) {
      return new ThreadLiveViewModel(context, dataStore);
    } else if (modelClass.equals(ThreadSearchViewModel.class)) {
      return new ThreadSearchViewModel(dataStore);
    } else {
      // Any class not listed fails here instead of returning null.
      throw new IllegalArgumentException("Not aware about view model :" + modelClass);
    }
  }
}
