/*
 * Keeps a privacy education banner config cached in memory and persisted as a serialized string in
 * shared preferences, and sends privacy education state updates to a service. loadConfig fills the
 * cache from preferences on first use and falls back to a default config when nothing is stored or
 * deserialization fails. saveConfig serializes whatever loadConfig returns and writes it back, so
 * a save with no prior load first reads the stored value. setPrivacyState builds the request
 * params with the current time and starts a set_privacy_education_state operation. Dependencies
 * arrive as providers that are resolved only when used.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.nux.PrivacyEducationBannerConfig;
import com.facebook.privacy.protocol.SetPrivacyEducationStateParams;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class PrivacyEducationBannerController {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance.
     */
    public static volatile PrivacyEducationBannerController instance;
    public final Provider clockProvider;
    public final Provider dataProvider;
    public final Provider errorReporterProvider;
    public final Provider prefsProvider;
    public final Provider secondaryProvider;
    public final Provider serializerProvider;
    public final Provider serviceProvider;
    /**
     * In-memory cache filled by loadConfig; once it is set, it is returned without reading
     * preferences again.
     */
    public PrivacyEducationBannerConfig config;
    public final Resources resources;
    public final List pendingRequests;

    public PrivacyEducationBannerController(
            Provider prefsProvider,
            Provider clockProvider,
            Provider serviceProvider,
            Provider errorReporterProvider,
            Provider dataProvider,
            Provider serializerProvider,
            Context context,
            Provider secondaryProvider) {
        this.prefsProvider = prefsProvider;
        this.clockProvider = clockProvider;
        this.serviceProvider = serviceProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.dataProvider = dataProvider;
        this.serializerProvider = serializerProvider;
        // Resources are taken from the context once, at construction.
        this.resources = context.getResources();
        this.secondaryProvider = secondaryProvider;
        this.pendingRequests = new ArrayList<>();
    }

    /**
     * Returns the cached config or loads it. A missing stored string yields a default config, and
     * a deserialization IOException is reported and also falls back to a default config.
     */
    public static PrivacyEducationBannerConfig loadConfig(PrivacyEducationBannerController controller) {
        if (controller.config != null) {
            return controller.config;
        } else {
            String serializedConfig = ((FbSharedPreferences) controller.prefsProvider.get())
                    .getString(PrivacyEducationPrefs.CONFIG_KEY, null);
            if (serializedConfig == null) {
                controller.config = new PrivacyEducationBannerConfig();
            } else {
                try {
                    controller.config = (PrivacyEducationBannerConfig) ((ClockSource) controller.serializerProvider.get())
                            .deserialize(serializedConfig, PrivacyEducationBannerConfig.class);
                } catch (IOException e) {
                    ((ErrorReporter2) controller.errorReporterProvider.get())
                            .report("privacy_education_banner_controller_deserialize_error", e);
                    controller.config = new PrivacyEducationBannerConfig();
                }
            }
            return controller.config;
        }
    }

    // Lazily creates the application-wide instance under a class-level lock.
    public static final PrivacyEducationBannerController getInstance(InjectorContext injectorContext) {
        // Checking the volatile field outside the lock avoids locking once the instance exists.
        if (instance == null) {
            synchronized (PrivacyEducationBannerController.class) {
                // A null guard means nothing is built here, and the current value of instance is
                // returned.
                SingletonInitGuard guard = SingletonInitGuard.begin(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new PrivacyEducationBannerController(
                                LazyFactory.create(8194, applicationInjector),
                                LazyFactory.create(26049, applicationInjector),
                                LazyLoader.create(25003, applicationInjector),
                                ErrorReporterFactory.createLazy(applicationInjector),
                                LazyFactory.create(25042, applicationInjector),
                                LazyFactory.create(8248, applicationInjector),
                                ContextFactory.get(applicationInjector),
                                LazyLoader.create(8528, applicationInjector));
                    } finally {
                        // Ends the guard even when construction throws.
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Going through loadConfig means a save before any load writes back the stored or default
     * config. If serialization fails, the error is reported and preferences are left unchanged.
     */
    public static void saveConfig(PrivacyEducationBannerController controller) {
        String serializedConfig = null;

        try {
            serializedConfig = ((ClockSource) controller.serializerProvider.get())
                    .serialize(loadConfig(controller));
        } catch (IOException e) {
            ((ErrorReporter2) controller.errorReporterProvider.get())
                    .report("privacy_education_banner_controller_deserialize_error", e);
        }

        if (serializedConfig != null) {
            PrefsEditor editor = ((FbSharedPreferences) controller.prefsProvider.get()).edit();
            editor.putString(PrivacyEducationPrefs.CONFIG_KEY, serializedConfig);
            // The edit takes effect only once commit is called.
            editor.commit();
        }
    }

    public static void setPrivacyState(PrivacyEducationBannerController controller, PrivacyState privacyState,
            PrivacyOption privacyOption) {
        PrivacyStateService privacyStateService = (PrivacyStateService) controller.serviceProvider.get();
        String privacyStateString = privacyState.toString();
        // The clock value is divided by 1000 with integer truncation, so 5999 becomes 5.
        Long currentTimeInSeconds = ((Clock) controller.clockProvider.get()).now() / 1000L;
        // privacyState must already be non-null, since toString was called on it above.
        Preconditions.checkNotNull(privacyOption);
        Preconditions.checkNotNull(privacyStateString);
        Bundle operationParams = new Bundle();
        SetPrivacyEducationStateParams params = new SetPrivacyEducationStateParams(
                privacyStateString, privacyOption, currentTimeInSeconds);
        operationParams.putParcelable("params", params);
        // The params travel in a Bundle under the key params, and the operation is created with
        // the service's shared operation handle before it is started.
        OperationHandle handle = privacyStateService.operationFactory
                .newInstance("set_privacy_education_state", operationParams, 0,
                        PrivacyStateService.operationHandle);
        PrivacyStateService.startOperation(privacyStateService, handle);
    }
}
