/*
 * Handles chat card actions on a BroadcastSheet: open chat, retry, send and undo. Each action
 * reads or changes the host's fields, sends through static BroadcastSheet helpers or the thread
 * event bus, and logs an analytics event only when the host has a logger. Opening a chat builds
 * messenger params, binds them to the host's search controller and slides the flipper to its
 * second child. Sending also registers listeners on the event bus and may log a sampled structured
 * event.
 */
package app.feed;

import android.app.Dialog;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.lasso.R;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class ChatCardActionListener implements SectionCallback {

    public final BroadcastSheet host;

    public ChatCardActionListener(BroadcastSheet host) {
        this.host = host;
    }

    @Override
    public final void onOpenChat(ThreadKey threadKey, String title, String subtitle) {
        // The soft input mode is applied only when both the dialog and its window exist.
        Dialog dialog = this.host.dialog;
        if (dialog != null && dialog.getWindow() != null) {
            this.host.dialog.getWindow().setSoftInputMode(16); /* 16 = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE */
        }

        // One timestamp is shared by the logger params and the messenger params.
        long timestamp = TimeUtil.now();
        LoggerParamsBuilder loggerParamsBuilder = new LoggerParamsBuilder()
                .setEventName("fb_feed:bcf_open_chat_button")
                .setThreadKey(threadKey);
        loggerParamsBuilder.timestamp = timestamp;
        loggerParamsBuilder.setSurface("FEED");
        DefaultFreddieLoggerParams loggerParams = new DefaultFreddieLoggerParams(loggerParamsBuilder);

        FreddieParamsBuilder paramsBuilder = new FreddieParamsBuilder();
        paramsBuilder.timestamp = timestamp;
        FreddieParamsBuilder messengerParamsBuilder = paramsBuilder
                .setLoggerParams(loggerParams)
                .setThreadKey(threadKey);
        messengerParamsBuilder.title = title;
        messengerParamsBuilder.subtitle = subtitle;
        messengerParamsBuilder.showSoftInputOnFocus = false;
        messengerParamsBuilder.showHeader = true;
        FreddieMessengerParams messengerParams = new FreddieMessengerParams(messengerParamsBuilder);

        // The params are built before this check, so a missing flipper or search controller
        // discards them and also skips the analytics log.
        if (this.host.flipper == null || this.host.searchController == null) {
            return;
        }
        // The controller is bound and resumed before the flipper shows child index 1, the second
        // child.
        this.host.searchController.bind(messengerParams);
        this.host.searchController.resume();
        this.host.flipper.setInAnimation(host.context, R.anim.slide_left_in_fast);
        this.host.flipper.setOutAnimation(host.context, R.anim.slide_left_out_fast);
        this.host.flipper.setDisplayedChild(1);
        if (this.host.analyticsLogger != null) {
            BroadcastSheetLogger.log(this.host.analyticsLogger, "see_chat_tapped", null);
        }
    }

    @Override
    public final void onRetry(ThreadKey threadKey) {
        BroadcastSheet.sendToThread(this.host, threadKey);
        if (this.host.analyticsLogger != null) {
            BroadcastSheetLogger.log(this.host.analyticsLogger, "retry_tapped", null);
        }
    }

    @Override
    public final void onSend(ThreadKey threadKey, String threadName, int unreadCount) {
        // The send listener is created and registered only on the first send and kept on the host.
        // firstListener, when set, is added again on every send.
        if (this.host.secondListener == null) {
            SendListener sendListener = (SendListener) (this.host.secondListener = new SendListener(host));
            ((ThreadEventBus) ServiceLocator2.get(5, 32945, host.serviceLocator))
                    .listeners.add(sendListener);
        }
        if (this.host.firstListener != null) {
            ((ThreadEventBus) ServiceLocator2.get(5, 32945, host.serviceLocator))
                    .listeners.add(this.host.firstListener);
        }
        BroadcastSheet.sendToThread(this.host, threadKey);
        if (this.host.analyticsLogger != null) {
            // A null draft is measured as an empty string, giving a length of 0.
            int messageLength = TextLength.measure(
                    this.host.params.draftText == null ? "" : this.host.params.draftText);

            AnalyticsParams analyticsParams = AnalyticsParams.create();
            analyticsParams.putInt("message_length", messageLength);
            if (threadName != null) {
                analyticsParams.putString("section_type", threadName);
            }
            // The third parameter is logged under position_in_section.
            analyticsParams.putInt("position_in_section", unreadCount);
            BroadcastSheetLogger.log(this.host.analyticsLogger, "send_tapped",
                    analyticsParams);
        }

        // The event is built for a fixed event index, and its fields are filled and logged only
        // when isSampled is true.
        USLEBaseEvent event = USLEBaseEvent.createForEventIndex(
                (AnalyticsLogger6) ServiceLocator2.get(9, 8610, host.serviceLocator), 11);

        if (event.isSampled()) {
            // "-1" is used whenever the current entry, its user or the user id is missing.
            String userId = "-1";
            if (this.host.currentEntry != null && this.host.currentEntry.user != null && this.host.currentEntry.user.id != null) {
                userId = this.host.currentEntry.user.id;
            }

            // Each withString takes a value and a field index and returns the event used for the
            // next call.
            USLEBaseEvent event1 = event.withString(userId, 28);
            USLEBaseEvent event2 = event1.withString(String.valueOf(this.host.params.sourceId), 102);
            USLEBaseEvent event3 = event2.withString(
                    this.host.params.contextId != null ? this.host.params.contextId : "-1", 304);
            USLEBaseEvent event4 = event3.withString(String.valueOf(threadKey.ownerId), 348);

            USLEBaseEvent event5 = event4.withString(
                    (String) ServiceLocator2.get(6, 8855, host.serviceLocator), 375);

            USLEBaseEvent event6 = event5.withString(String.valueOf(threadKey.threadId), 421);

            event6.withString(this.host.params.referrer, 129);
            event6.log();
        }
    }

    @Override
    public final void onUndo(ThreadKey threadKey) {
        ((ThreadEventBus) ServiceLocator2.get(5, 32945, host.serviceLocator))
                .undoSend(threadKey);

        if (this.host.analyticsLogger != null) {
            BroadcastSheetLogger.log(this.host.analyticsLogger, "undo_tapped", null);
        }
    }
}
