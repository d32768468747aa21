/*
 * Forwards component building and release to a KeyframesComponentFactory that is looked up through
 * the scope made in the constructor, so this class keeps no factory state of its own.
 */
package app.feed;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.lang.ref.WeakReference;

/**
 * Fetches the factory from the service locator on every call instead of holding it. Both methods
 * delegate unchanged.
 */
public final class KeyframesComponentDelegate implements KeyframesComponentSource {
    /**
     * Every ServiceLocator2.get call here uses this scope. It is public and not final, so
     * replacing it changes which factory later calls reach.
     */
    public AbstractLivePeer scope;

    public KeyframesComponentDelegate(InjectorContext injectorLike) {
        this.scope = new AbstractLivePeer(1, injectorLike);
    }

    @Override
    public final ShowreelNativeComponent buildKeyframesComponent(String str, ComponentContext2 componentContext2, String str2, CallbackHolder callbackHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers, String str3, WeakReference weakReference, ShowreelPlayerLogger showreelPlayerLogger, ShowreelPluginCallback showreelPluginCallback, boolean z) {
        // Build and a later release() each do their own lookup, so they reach whichever instance
        // the scope yields at that moment.
        return ((KeyframesComponentFactory) ServiceLocator2.get(0, 34221, this.scope)).buildKeyframesComponent(str, componentContext2, str2, callbackHolder, showreelNativeLoggingIdentifiers, str3, weakReference, showreelPlayerLogger, showreelPluginCallback, z);
    }

    @Override
    public final void release() {
        ((KeyframesComponentFactory) ServiceLocator2.get(0, 34221, this.scope)).release();
    }
}
