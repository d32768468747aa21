package com.facebook.ipc.freddie.messenger;

/** What a Messenger-in-Facebook thread view hands its plug-ins: the id of the plug-in that owns the thread. */
public interface PluginContext {
    String getPluginId();
}
