// Stand-in for the maker's SDK app-events logger (com.facebook.appevents.AppEventsLogger),
// which sends app events to the maker's servers. Here the events are only kept in memory, in the
// order they were logged, for the process.
package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppEventsLogger {
    private static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static AppEventsLogger A00(Context context) {
        return newLogger(context);
    }

    public void logEvent(String eventName) {
        LOGGED.add(eventName);
    }

    public void A01(String eventName) {
        logEvent(eventName);
    }

    public static List<String> loggedEvents() {
        return new ArrayList<>(LOGGED);
    }
}
