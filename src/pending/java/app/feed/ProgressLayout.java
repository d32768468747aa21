/*
 * Abstract relative layout that implements ProgressIndicator; subclasses must supply the progress
 * setter and the setters for the started and complete callbacks.
 */
package app.feed;

import android.content.Context;

import com.facebook.widget.CustomRelativeLayout;

public abstract class ProgressLayout extends CustomRelativeLayout implements ProgressIndicator {
   public ProgressLayout(Context context) {
      super(context);
   }

   public abstract void setCallbackOnProgressComplete(ResultCallback8 callback);

   public abstract void setCallbackOnProgressStarted(ResultCallback8 callback);

   public abstract void setProgress(int progress);
}
