/*
 * Logger params for a thread opened from a feed surface, read by logging through the
 * FreddieLoggerParams getters. The builder constructor draws a random UUID as the logging session
 * id, while the parcel constructor reads the saved one back. A parcel round trip therefore keeps
 * the same session, with reads following writeToParcel field for field.
 */
package com.facebook.ipc.freddie.messenger.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FreddieLoggerParamsBuilder;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.UUID;

/**
 * The logger params of a thread opened from a feed surface. The event name is "product:mechanism" (as
 * "fb_feed:reply_to_post"); the surface ("FEED") is the entry point. Each params gets its own logging session id.
 */
public final class DefaultFreddieLoggerParams implements FreddieLoggerParams {
    public final String eventName;
    public final ThreadKey threadKey;
    public final long timestamp;
    public final String surface;
    public final String sessionId;

    public static final Parcelable.Creator<DefaultFreddieLoggerParams> CREATOR =
            new Parcelable.Creator<DefaultFreddieLoggerParams>() {
                @Override
                public DefaultFreddieLoggerParams createFromParcel(Parcel parcel) {
                    return new DefaultFreddieLoggerParams(parcel);
                }

                @Override
                public DefaultFreddieLoggerParams[] newArray(int size) {
                    return new DefaultFreddieLoggerParams[size];
                }
            };

    public DefaultFreddieLoggerParams(FreddieLoggerParamsBuilder builder) {
        this.eventName = builder.eventName;
        this.threadKey = builder.threadKey;
        this.timestamp = builder.timestamp;
        this.surface = builder.surface;
        // A random UUID string for each params built, so two params built from identical builders
        // still log as separate sessions.
        this.sessionId = UUID.randomUUID().toString();
    }

    public DefaultFreddieLoggerParams(Parcel parcel) {
        this.eventName = parcel.readString();
        this.threadKey = (ThreadKey) parcel.readParcelable(ThreadKey.class.getClassLoader());
        this.timestamp = parcel.readLong();
        this.surface = parcel.readString();
        this.sessionId = parcel.readString();
    }

    @Override
    public String getEntryPoint() {
        return surface;
    }

    @Override
    public String getProductType() {
        // Upper-cases with the US locale, so "feed" always gives "FEED" whatever the device's
        // language; a null surface gives null.
        return surface == null ? null : surface.toUpperCase(Locale.US);
    }

    @Override
    public String getSource() {
        return surface;
    }

    /** The part of the event name after the colon. */
    @Override
    public String getMechanism() {
        if (eventName == null) {
            return null;
        }
        // Splits at the first colon only: "fb_feed:reply_to_post" gives "reply_to_post", "a:b:c"
        // gives "b:c", and a name with no colon comes back whole.
        int colon = eventName.indexOf(':');
        return colon < 0 ? eventName : eventName.substring(colon + 1);
    }

    @Override
    public String getEventSource() {
        return eventName;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public long getInstanceId() {
        // Returns the timestamp given to the builder, so params built with equal timestamps share
        // an instance id.
        return timestamp;
    }

    @Override
    public ImmutableMap getExtraAnnotations() {
        // Feed-surface params carry no extra annotations, so an empty map is returned rather than
        // null.
        return ImmutableMap.of();
    }

    @Override
    public Object getSourceData() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(eventName);
        parcel.writeParcelable(threadKey, flags);
        parcel.writeLong(timestamp);
        parcel.writeString(surface);
        parcel.writeString(sessionId);
    }
}
