/*
 * Callbacks the hosting activity provides for loaded event data and retry clicks.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

public interface ManagementCallbacks
{
    void onDataLoaded(GSTModelShape eventModel);
    
    void onRetryClicked();
}
