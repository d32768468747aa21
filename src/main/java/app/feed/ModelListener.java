/*
 * Callback interface through which a single loaded GST model is delivered.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

public interface ModelListener {
    void onModelLoaded(GSTModelShape model);
}
