package app.feed;

import android.view.View;
import android.view.ViewStub;

/** Shows the "viewing as" header over a screen of a profile seen as another person (binding 42115). */
public final class ViewAsController {
    public void attach(ViewStub stub, ViewStub.OnInflateListener listener) {
        if (stub == null) {
            return;
        }
        stub.setOnInflateListener(listener);
        stub.setVisibility(View.VISIBLE);
    }
}
