/*
 * Callback that reports either a cancel or a model together with an integer index.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

public interface ResultListener {
    void onCancel();

    void onResult(int index, GSTModelShape model);
}
