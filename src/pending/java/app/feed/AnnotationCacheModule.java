/*
 * Injector module holding a volatile static slot for a shared AnnotationCache.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class AnnotationCacheModule extends AbstractInjectorModule {
    
    public static volatile AnnotationCache sAnnotationCache;
}
