/*
 * Receives the outcome of a file download: the local file, or a failure with no detail.
 */
package app.feed;

import java.io.File;

public abstract interface MusicPickerFileCallback
{
  public abstract void onFailure();
  
  public abstract void onSuccess(File file);
}
