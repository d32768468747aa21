/*
 * Injector module declaring one static volatile IconSizeConverter field, unassigned here.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class SharingInjectorModule extends AbstractInjectorModule {
    public static volatile IconSizeConverter instance;

}
