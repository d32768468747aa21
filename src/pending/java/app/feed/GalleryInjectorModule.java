package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class GalleryInjectorModule extends InjectorModuleBase {
    /**
     * Static, so one holder is shared by every use of this module class.
     */
    public static SingletonHolder3 singletonHolder;
}
