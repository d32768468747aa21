// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: records React's markers in order;
// listeners (perf loggers) read them back.
package com.facebook.react.bridge;

import app.feed.ReactMarkerId;

import java.util.ArrayList;
import java.util.List;

public final class ReactMarker {
    private static final List<ReactMarkerId> logged = new ArrayList<>();

    private ReactMarker() {}

    public static synchronized void logMarker(ReactMarkerId marker) {
        logged.add(marker);
    }

    public static synchronized List<ReactMarkerId> getLoggedMarkers() {
        return new ArrayList<>(logged);
    }
}
