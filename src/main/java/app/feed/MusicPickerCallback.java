/*
 * Receives the outcome of an asynchronous music picker request: a result model on success, or a
 * bare failure with no detail.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract interface MusicPickerCallback
{
  public abstract void onFailure();
  
  public abstract void onSuccess(GSTModelShape1S0000000 result);
}
