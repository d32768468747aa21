/*
 * On click, logs the analytics event for the host's surface. It then dispatches an account-linking
 * action built from the host's link context, target, surface and feed instance id, together with
 * the initial URL.
 */
package app.feed;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final LinkHost host;
    public final String analyticsEvent;
    public final String initialUrl;

    public LinkClickListener(LinkHost linkHost, String analyticsEvent, String initialUrl) {
        this.host = linkHost;
        this.analyticsEvent = analyticsEvent;
        this.initialUrl = initialUrl;
    }

    @Override
    public final void onClick(View view) {
        ((Logger) ServiceLocator2.get(0, 33598, this.host.provider)).logEvent(this.analyticsEvent, this.host.surface);
        // Logging comes first, so the event is recorded even if building or dispatching the
        // request throws.
        ActionDispatcher dispatcher = (ActionDispatcher) ServiceLocator2.get(2, 33562, this.host.provider);
        AccountLinkingRequest request = new AccountLinkingRequest(this.host.linkContext, this.host.linkTarget, AccountLinkingAction.of(this.initialUrl));
        request.surface = this.host.surface;
        // Every request from this listener uses INACTIVE as its link mode.
        request.linkMode = Constants.INACTIVE;
        request.feedInstanceId = this.host.feedInstanceId;
        dispatcher.dispatch(new AccountLinkingAction(request));
    }
}
