/*
 * Installs a ServiceInjectorListener bound to this injector on the shared HeroPlayerHolder
 * instance, but only when init receives true.
 */
package com.facebook.video.exoserviceclient.serviceinjector;

import X.HeroPlayerHolder;
import X.ServiceInjectorListener;

public class FbHeroServiceInjector {
    public void init(boolean isDalvikVmAvailable) {
        if (isDalvikVmAvailable) {
            HeroPlayerHolder.instance.serviceInjectorListener = new ServiceInjectorListener(this);
        }
    }
}
