/*
 * Holds the fields of a request that opens a thread, as public mutable fields. Only logger params,
 * thread key and UI config have chaining setters; every other field has to be assigned directly.
 * Each field starts at Java's zero value, except showSoftInputOnFocus.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.PluginContext;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

/** Builds {@link com.facebook.ipc.freddie.messenger.FreddieMessengerParams}: the thread to open and how to show it. */
public final class FreddieMessengerParamsBuilder {
    public long timestamp;
    public FreddieLoggerParams loggerParams;
    public ThreadKey threadKey;
    public FreddieMessengerUIConfigParams uiConfigParams;
    public String title;
    public String subtitle;
    public String displayName;
    public String recipientName;
    public String profileUrl;
    public String initialText;
    public boolean showHeader;
    public boolean showComposer;
    /**
     * This is the only field that starts true, so the soft input shows on focus unless a caller
     * turns it off.
     */
    public boolean showSoftInputOnFocus = true;
    public boolean showHeaderActions;
    public boolean showGroupHeader;
    public boolean canUnblockMessages;
    public String styleName;
    public String historyWindow;
    public int historyCount;
    public boolean enableAdFlow;
    public boolean isSponsored;
    public boolean isFromFeed;
    public String website;
    public String subscriptionStatus;
    public long startTime;
    public long endTime;
    public boolean checkExpiration;
    public boolean isEphemeral;
    public int composerMode;
    public int inputMode;
    /**
     * The map's key and value types are not declared, so nothing here checks what the map holds.
     */
    public ImmutableMap extras;
    public long anchorMessageId;
    public boolean sharedDataManagerEnabled;
    public String dataManagerName;
    public boolean hasUpdates;
    public String viewerId;
    public ViewerContext viewerContext;
    public PluginContext pluginContext;

    /**
     * Each setter replaces its field and returns this, so passing null clears the field.
     */
    public FreddieMessengerParamsBuilder setLoggerParams(FreddieLoggerParams loggerParams) {
        this.loggerParams = loggerParams;
        return this;
    }

    public FreddieMessengerParamsBuilder setThreadKey(ThreadKey threadKey) {
        this.threadKey = threadKey;
        return this;
    }

    public FreddieMessengerParamsBuilder setUIConfigParams(FreddieMessengerUIConfigParams uiConfigParams) {
        this.uiConfigParams = uiConfigParams;
        return this;
    }

    /**
     * An alias of setUIConfigParams: both write uiConfigParams.
     */
    public FreddieMessengerParamsBuilder setUiConfig(FreddieMessengerUIConfigParams uiConfigParams) {
        return setUIConfigParams(uiConfigParams);
    }
}
