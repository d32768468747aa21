// Stand-in for the Kochava install-attribution SDK and its server, which the app reports installs,
// launches and logins to. Here the events are only kept in memory for the process.
package com.facebook.applibrary.kochava;

import app.feed.InjectorContext;
import app.feed.KochavaEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KochavaIntegrationService {
    public final List<String> sentEvents = Collections.synchronizedList(new ArrayList<>());

    public KochavaIntegrationService(InjectorContext injector) {
    }

    public void sendEvent(KochavaEvent event) {
        sentEvents.add(event.name);
    }

    public void track(KochavaEvent event) {
        sendEvent(event);
    }
}
