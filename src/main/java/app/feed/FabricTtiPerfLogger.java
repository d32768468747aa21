/*
 * Gives a PerfLoggerBase subclass its four services and its marker identity. Each getter resolves
 * its service through ServiceLocator2 from the one ScopedProvider2 built in the constructor. The
 * fixed id and name returned at the end are what set this class apart from FabricTtrcPerfLogger,
 * whose getters are otherwise identical.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class FabricTtiPerfLogger extends PerfLoggerBase {
    public static volatile FabricTtiPerfLogger instance;
    public ScopedProvider2 serviceProvider;

    public FabricTtiPerfLogger(InjectorContext injector) {
        // Built once per instance and shared by every getter, so all four lookups go through the
        // injector passed here.
        this.serviceProvider = new ScopedProvider2(4, injector);
    }

    @Override // app.feed.PerfLoggerBase
    public final ErrorReporter2 getFrameLogger() {
        return (ErrorReporter2) ServiceLocator2.getService(3, 41602, this.serviceProvider);
    }

    @Override // app.feed.PerfLoggerBase
    public final UptimeClock getNetworkLogger() {
        return (UptimeClock) ServiceLocator2.getService(1, 27, this.serviceProvider);
    }

    @Override // app.feed.PerfLoggerBase
    public final GatekeeperStore getTraceLogger() {
        return (GatekeeperStore) ServiceLocator2.getService(2, 41690, this.serviceProvider);
    }

    @Override // app.feed.PerfLoggerBase
    public final QuickPerformanceLogger getPerformanceLogger() {
        return (QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.serviceProvider);
    }

    @Override // app.feed.PerfLoggerBase
    public final int getMarkerId() {
        // Differs by one from FabricTtrcPerfLogger's 7798843, so the two classes log under
        // separate marker ids.
        return 7798844;
    }

    @Override // app.feed.PerfLoggerBase
    public final String getMarkerName() {
        return "Fb4aReactFabricPerfLoggerTTI";
    }
}
