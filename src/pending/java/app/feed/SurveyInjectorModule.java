/*
 * Injector module whose one member is a volatile static slot for a TigonStatesListenerHolder.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class SurveyInjectorModule extends AbstractInjectorModule {
    public static volatile TigonStatesListenerHolder tigonStatesListenerHolder;
}
