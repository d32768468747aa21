/*
 * Injector module exposing one static, shared singleton holder slot.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class GalleryInjectorModule extends AbstractInjectorModule {
    public static SingletonHolder singletonHolder;
}
