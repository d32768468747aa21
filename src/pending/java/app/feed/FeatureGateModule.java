package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class FeatureGateModule extends AbstractInjectorModule {
    // Enabled while uploads are paused, otherwise only when the experiment gate is off.
    public static final Boolean isEnabled(InjectorContext s) {
        LazyProvider2 lazyInjector = ProviderFactory.getProvider(8523, s);
        ExperimentGate viewLoggingGate = GatekeeperProvider.getExperimentGate(s);
        boolean z;
        // The pause flag is read first, so the gate is checked only while uploads are running.
        if (!((EmailLogger) lazyInjector.get()).isUploadPaused()) {
            // A passing gate check turns this off.
            z = !viewLoggingGate.check(18304523550335883L);
        } else {
            z = true;
        }
        return z;
    }
}
