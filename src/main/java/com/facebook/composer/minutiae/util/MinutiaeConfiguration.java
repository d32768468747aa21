package com.facebook.composer.minutiae.util;

import app.feed.GraphQlTreeModel;
import app.feed.MinutiaeConfigurationBuilder;

import com.facebook.composer.minutiae.model.MinutiaeObject;

/**
 * How the composer opens the minutiae picker: the composer session (A05), its entry point (A02),
 * the surface (A0A), the place the post is at (A06, or null), the source (A09, or null for the
 * composer) and the minutiae already chosen (A01, or null).
 */
public final class MinutiaeConfiguration {
    public final MinutiaeObject A01;
    public final String A02;
    public final String A05;
    public final GraphQlTreeModel A06;
    public final String A09;
    public final String A0A;

    public MinutiaeConfiguration(MinutiaeConfigurationBuilder builder) {
        this.A01 = builder.selectedValue;
        this.A02 = builder.entryPoint;
        this.A05 = builder.sessionId;
        this.A06 = builder.place;
        this.A09 = builder.source;
        this.A0A = builder.surface;
    }
}
