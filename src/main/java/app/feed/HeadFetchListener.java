package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/** Brings the viewer's head fetch to its controller: the stories go to the pager, a failure ends the loading. */
public final class HeadFetchListener {
    public final ViewerController controller;

    public HeadFetchListener(ViewerController controller) {
        this.controller = controller;
    }

    public void onStoriesFetched(List<GSTModelShape1S0000000> stories) {
        controller.onStoriesFetched(stories);
    }

    public void onFetchFailed(Throwable t) {
        controller.onFetchFailed(t);
    }
}
