/*
 * Bundles everything needed to open one thread view into a single immutable value that can travel
 * in a Parcel. Both public constructors funnel into one private constructor. The builder path
 * draws a fresh session id and marks the params as new, while the parcel path reads the saved
 * session id back and marks the params resumed. The private constructor also fills the duplicate
 * fields and derives the thread id, the Facebook thread id, the thread info and a default UI
 * config from what it receives. writeToParcel and the parcel constructor must list the fields in
 * the same order and with the same types, because the parcel carries no field names.
 */
package com.facebook.ipc.freddie.messenger;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FreddieMessengerParamsBuilder;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What opens one Messenger-in-Facebook thread view: the thread, the logger params, what the view shows (header,
 * composer, initial text, UI config) and the history and ad-flow options. Each params built is one session with its
 * own id; params read back from a parcel are a resumed session. The second names (A0B, sessionKey, A0M, loggingParams)
 * are the names other files give the same values.
 */
public final class FreddieMessengerParams implements Parcelable {
    /** The thread id of params with no thread. */
    public static final long NO_THREAD_ID = 10000000001L;
    /**
     * Seeded with the clock at class load and incremented atomically, so each params built from a
     * builder in this process gets a distinct, rising id, even when threads build them at once.
     * For example, a seed of 1000 gives 1001, then 1002.
     */
    private static final AtomicLong NEXT_SESSION_ID = new AtomicLong(System.currentTimeMillis());

    public final long sessionId;
    /**
     * Always the same number as sessionId, because the private constructor sets both from one
     * argument.
     */
    public final long id;
    /**
     * True only for params rebuilt from a parcel; params made from a builder get false.
     */
    public final boolean isResumed;
    public final long timestamp;
    public final FreddieLoggerParams loggerParams;
    public final FreddieLoggerParams loggingParams;
    public final ThreadKey threadKey;
    public final ThreadKey A0B;
    public final ThreadKey sessionKey;
    public final long threadId;
    public final long threadFbId;
    public final FreddieMessengerUIConfigParams uiConfigParams;
    public final String title;
    public final String subtitle;
    public final String displayName;
    public final String recipientName;
    public final String profileUrl;
    public final String initialText;
    public final boolean showHeader;
    public final boolean showComposer;
    public final boolean showSoftInputOnFocus;
    public final boolean showHeaderActions;
    public final boolean showGroupHeader;
    public final boolean canUnblockMessages;
    public final String styleName;
    public final String A0M;
    public final String historyWindow;
    public final int historyCount;
    public final boolean enableAdFlow;
    public final boolean isSponsored;
    public final boolean isFromFeed;
    public final String website;
    public final String subscriptionStatus;
    public final long startTime;
    public final long endTime;
    public final boolean checkExpiration;
    public final boolean isEphemeral;
    public final int composerMode;
    public final int inputMode;
    public final ImmutableMap extras;
    public final long anchorMessageId;
    public final boolean sharedDataManagerEnabled;
    public final String dataManagerName;
    public final boolean hasUpdates;
    public final String viewerId;
    public final ViewerContext viewerContext;
    public final PluginContext pluginContext;
    /** Who the thread is with, from its key. */
    public final FreddieThreadInfo threadInfo;

    /**
     * A new session: takes the next session id and turns a null extras map from the builder into
     * an empty one, so writeMap later has a map to write.
     */
    public FreddieMessengerParams(FreddieMessengerParamsBuilder builder) {
        this(NEXT_SESSION_ID.incrementAndGet(), false, builder.timestamp, builder.loggerParams, builder.threadKey,
                builder.uiConfigParams, builder.title, builder.subtitle, builder.displayName, builder.recipientName,
                builder.profileUrl, builder.initialText, builder.showHeader, builder.showComposer,
                builder.showSoftInputOnFocus, builder.showHeaderActions, builder.showGroupHeader,
                builder.canUnblockMessages, builder.styleName, builder.historyWindow, builder.historyCount,
                builder.enableAdFlow, builder.isSponsored, builder.isFromFeed, builder.website,
                builder.subscriptionStatus, builder.startTime, builder.endTime, builder.checkExpiration,
                builder.isEphemeral, builder.composerMode, builder.inputMode,
                builder.extras == null ? ImmutableMap.of() : builder.extras, builder.anchorMessageId,
                builder.sharedDataManagerEnabled, builder.dataManagerName, builder.hasUpdates, builder.viewerId,
                builder.viewerContext, builder.pluginContext);
    }

    /**
     * A resumed session. Java evaluates constructor arguments left to right, so these reads happen
     * in parameter order, and that order must match writeToParcel one for one. Booleans come back
     * from the ints written for them, with only 1 read as true. The viewer context is not in the
     * parcel, so it is always null here, and extras is copied into an ImmutableMap from the
     * HashMap the parcel returns.
     */
    public FreddieMessengerParams(Parcel parcel) {
        this(parcel.readLong(), true, parcel.readLong(),
                (FreddieLoggerParams) parcel.readParcelable(FreddieLoggerParams.class.getClassLoader()),
                (ThreadKey) parcel.readParcelable(ThreadKey.class.getClassLoader()),
                (FreddieMessengerUIConfigParams) parcel.readParcelable(FreddieMessengerUIConfigParams.class.getClassLoader()),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1,
                parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readInt() == 1, parcel.readInt() == 1,
                parcel.readInt() == 1, parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(),
                parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt(), parcel.readInt(),
                ImmutableMap.copyOf(parcel.readHashMap(FreddieMessengerParams.class.getClassLoader())),
                parcel.readLong(), parcel.readInt() == 1, parcel.readString(), parcel.readInt() == 1,
                parcel.readString(), (ViewerContext) null,
                (PluginContext) parcel.readParcelable(PluginContext.class.getClassLoader()));
    }

    /**
     * The one place where every field is set; because both public constructors pass through here,
     * the duplicate and derived fields agree whichever way the params were made.
     */
    private FreddieMessengerParams(long sessionId, boolean isResumed, long timestamp, FreddieLoggerParams loggerParams,
            ThreadKey threadKey, FreddieMessengerUIConfigParams uiConfigParams, String title, String subtitle,
            String displayName, String recipientName, String profileUrl, String initialText, boolean showHeader,
            boolean showComposer, boolean showSoftInputOnFocus, boolean showHeaderActions, boolean showGroupHeader,
            boolean canUnblockMessages, String styleName, String historyWindow, int historyCount,
            boolean enableAdFlow, boolean isSponsored, boolean isFromFeed, String website, String subscriptionStatus,
            long startTime, long endTime, boolean checkExpiration, boolean isEphemeral, int composerMode,
            int inputMode, ImmutableMap extras, long anchorMessageId, boolean sharedDataManagerEnabled,
            String dataManagerName, boolean hasUpdates, String viewerId, ViewerContext viewerContext,
            PluginContext pluginContext) {
        this.sessionId = sessionId;
        this.id = sessionId;
        this.isResumed = isResumed;
        this.timestamp = timestamp;
        this.loggerParams = loggerParams;
        this.loggingParams = loggerParams;
        this.threadKey = threadKey;
        this.A0B = threadKey;
        this.sessionKey = threadKey;
        // Built from the key even when the key is null; FreddieThreadInfo then has a null user id
        // and a contact id of 0.
        this.threadInfo = new FreddieThreadInfo(threadKey);
        // With no thread key, the thread id falls back to NO_THREAD_ID and the Facebook thread id
        // to -1, so callers can read both without checking threadKey for null.
        this.threadId = threadKey == null ? NO_THREAD_ID : threadKey.id;
        this.threadFbId = threadKey == null ? -1L : threadKey.threadFbId;
        // A missing UI config becomes one made with three false flags, so getUIConfigParams never
        // returns null on either path.
        this.uiConfigParams = uiConfigParams == null ? new FreddieMessengerUIConfigParams(false, false, false) : uiConfigParams;
        this.title = title;
        this.subtitle = subtitle;
        this.displayName = displayName;
        this.recipientName = recipientName;
        this.profileUrl = profileUrl;
        this.initialText = initialText;
        this.showHeader = showHeader;
        this.showComposer = showComposer;
        this.showSoftInputOnFocus = showSoftInputOnFocus;
        this.showHeaderActions = showHeaderActions;
        this.showGroupHeader = showGroupHeader;
        this.canUnblockMessages = canUnblockMessages;
        this.styleName = styleName;
        this.A0M = styleName;
        this.historyWindow = historyWindow;
        this.historyCount = historyCount;
        this.enableAdFlow = enableAdFlow;
        this.isSponsored = isSponsored;
        this.isFromFeed = isFromFeed;
        this.website = website;
        this.subscriptionStatus = subscriptionStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.checkExpiration = checkExpiration;
        this.isEphemeral = isEphemeral;
        this.composerMode = composerMode;
        this.inputMode = inputMode;
        // Stored as given; the builder path has already replaced a null map with an empty one.
        this.extras = extras;
        this.anchorMessageId = anchorMessageId;
        this.sharedDataManagerEnabled = sharedDataManagerEnabled;
        this.dataManagerName = dataManagerName;
        this.hasUpdates = hasUpdates;
        this.viewerId = viewerId;
        // Only builder-made params can carry a viewer context; after a parcel round trip it is
        // null.
        this.viewerContext = viewerContext;
        this.pluginContext = pluginContext;
    }

    public FreddieMessengerUIConfigParams getUIConfigParams() {
        return uiConfigParams;
    }

    public PluginContext getPluginContext() {
        return pluginContext;
    }

    /**
     * Lets Android rebuild params from a parcel through the parcel constructor, which marks them
     * resumed.
     */
    public static final Parcelable.Creator<FreddieMessengerParams> CREATOR =
            new Parcelable.Creator<FreddieMessengerParams>() {
                @Override
                public FreddieMessengerParams createFromParcel(Parcel parcel) {
                    return new FreddieMessengerParams(parcel);
                }

                @Override
                public FreddieMessengerParams[] newArray(int size) {
                    return new FreddieMessengerParams[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Everything but the viewer context, which stays with the process that built the params. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The session id is written first and read first, so a resumed session keeps the id it
        // came from instead of drawing a new one from NEXT_SESSION_ID.
        parcel.writeLong(sessionId);
        parcel.writeLong(timestamp);
        // writeParcelable records each nested object's class name, which is why the reader passes
        // class loaders. The logger params may be any FreddieLoggerParams, such as
        // DefaultFreddieLoggerParams or StoriesRepliesInBlueFreddieLoggerParams.
        parcel.writeParcelable(loggerParams, flags);
        parcel.writeParcelable(threadKey, flags);
        // Never null here, because the constructor has already put the default config in place.
        parcel.writeParcelable(uiConfigParams, flags);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(displayName);
        parcel.writeString(recipientName);
        parcel.writeString(profileUrl);
        parcel.writeString(initialText);
        // Booleans are written as ints, 1 for true and 0 for false, to match the reader's "== 1"
        // checks.
        parcel.writeInt(showHeader ? 1 : 0);
        parcel.writeInt(showComposer ? 1 : 0);
        parcel.writeInt(showSoftInputOnFocus ? 1 : 0);
        parcel.writeInt(showHeaderActions ? 1 : 0);
        parcel.writeInt(showGroupHeader ? 1 : 0);
        parcel.writeInt(canUnblockMessages ? 1 : 0);
        parcel.writeString(styleName);
        parcel.writeString(historyWindow);
        parcel.writeInt(historyCount);
        parcel.writeInt(enableAdFlow ? 1 : 0);
        parcel.writeInt(isSponsored ? 1 : 0);
        parcel.writeInt(isFromFeed ? 1 : 0);
        parcel.writeString(website);
        parcel.writeString(subscriptionStatus);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeInt(checkExpiration ? 1 : 0);
        parcel.writeInt(isEphemeral ? 1 : 0);
        parcel.writeInt(composerMode);
        parcel.writeInt(inputMode);
        // writeMap writes the map's size and then each key and value through writeValue, so every
        // value must be a type a Parcel can write.
        parcel.writeMap(extras);
        parcel.writeLong(anchorMessageId);
        parcel.writeInt(sharedDataManagerEnabled ? 1 : 0);
        parcel.writeString(dataManagerName);
        parcel.writeInt(hasUpdates ? 1 : 0);
        parcel.writeString(viewerId);
        // A plug-in context that is not Parcelable is written as null, so getPluginContext returns
        // null after a round trip. DefaultPluginContext is kept because it is Parcelable.
        parcel.writeParcelable(pluginContext instanceof Parcelable ? (Parcelable) pluginContext : null, flags);
    }
}
