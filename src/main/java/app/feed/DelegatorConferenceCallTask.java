/*
 * Runnable that captures a delegator and a ConferenceCall but does nothing when run, so executing
 * it leaves both the call and the engine core untouched and queues no follow-up task.
 */
package app.feed;

import com.facebook.webrtc.ConferenceCall;

public final class DelegatorConferenceCallTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.WebrtcUiInterfaceDelegator$25";
    public final WebrtcUiInterfaceDelegator delegator;
    public final ConferenceCall conferenceCall;

    public DelegatorConferenceCallTask(WebrtcUiInterfaceDelegator delegator, ConferenceCall conferenceCall) {
        this.delegator = delegator;
        this.conferenceCall = conferenceCall;
    }

    @Override
    public final void run() {
        // no-op
    }
}
