package com.facebook.litho.sections.fb.fragment;

import app.feed.LoggingConfigBuilder;

/**
 * How a sections screen is logged: its name (the tag its render and load events carry), with the
 * performance marker and module it reports under. The screens' builders give only the name.
 */
public final class LoggingConfiguration {
    public final String name;
    public final int markerId;
    public final String markerName;
    public final boolean logImpressions;
    public final String module;
    public final int sampleRate;
    public final int instanceKey;

    public LoggingConfiguration(String name, int markerId, String markerName, boolean logImpressions, String module,
            int sampleRate, int instanceKey) {
        this.name = name;
        this.markerId = markerId;
        this.markerName = markerName;
        this.logImpressions = logImpressions;
        this.module = module;
        this.sampleRate = sampleRate;
        this.instanceKey = instanceKey;
    }

    public static LoggingConfigBuilder newBuilder(String name) {
        return new LoggingConfigBuilder(name);
    }

    public static LoggingConfigBuilder create(String name) {
        return newBuilder(name);
    }

    public static LoggingConfigBuilder A00(String name) {
        return newBuilder(name);
    }

    @Override
    public String toString() {
        return "LoggingConfiguration{" + name + "}";
    }
}
