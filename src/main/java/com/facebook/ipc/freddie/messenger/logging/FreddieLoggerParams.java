package com.facebook.ipc.freddie.messenger.logging;

import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

/**
 * What the logs of one Messenger-in-Facebook thread view carry: where it was opened from (the entry point, also the
 * product type and the source), the mechanism that opened it, the event that opened it and the logging session.
 */
public interface FreddieLoggerParams extends Parcelable {
    String getEntryPoint();

    String getProductType();

    String getSource();

    String getMechanism();

    String getEventSource();

    String getSessionId();

    long getInstanceId();

    ImmutableMap getExtraAnnotations();

    Object getSourceData();
}
