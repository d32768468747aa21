package com.facebook.litho.sections.fb.fragment;

import app.feed.LoggingConfigBuilder;

/**
 * How a sections screen is logged: its name, the analytics tag its render and load events carry
 * and the surface (module) it reports under, with its performance marker.
 */
public final class LoggingConfiguration {
    public final String name;
    public final int markerId;
    public final String analyticsTag;
    public final boolean logImpressions;
    public final String surfaceName;
    public final int sampleRate;
    public final int instanceKey;

    public LoggingConfiguration(String name, int markerId, String analyticsTag, boolean logImpressions, String surfaceName,
            int sampleRate, int instanceKey) {
        this.name = name;
        this.markerId = markerId;
        this.analyticsTag = analyticsTag;
        this.logImpressions = logImpressions;
        this.surfaceName = surfaceName;
        this.sampleRate = sampleRate;
        this.instanceKey = instanceKey;
    }

    public static LoggingConfigBuilder newBuilder(String name) {
        return new LoggingConfigBuilder(name);
    }

    public static LoggingConfigBuilder create(String name) {
        return newBuilder(name);
    }

    @Override
    public String toString() {
        return "LoggingConfiguration{" + name + "}";
    }
}
