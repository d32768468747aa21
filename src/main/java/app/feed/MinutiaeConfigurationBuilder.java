package app.feed;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;

/** Builds a MinutiaeConfiguration, starting from a copy of another one or from nothing. */
public final class MinutiaeConfigurationBuilder {
    public MinutiaeObject selectedValue;
    public String entryPoint;
    public String sessionId;
    public GraphQlTreeModel place;
    public String source;
    public String surface;

    public MinutiaeConfigurationBuilder() {
    }

    public MinutiaeConfigurationBuilder(MinutiaeConfiguration configuration) {
        this.selectedValue = configuration.A01;
        this.entryPoint = configuration.A02;
        this.sessionId = configuration.A05;
        this.place = configuration.A06;
        this.source = configuration.A09;
        this.surface = configuration.A0A;
    }
}
