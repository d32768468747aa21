package app.feed;

import android.os.Bundle;

/** A browser plugin that sets itself up when the browser's screen is made. */
public interface ActivityCallbacks {
    void onActivityCreated(Bundle savedInstanceState);
}
