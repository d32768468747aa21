/*
 * User-scoped helper that keeps bumper animation sessions by string key behind weak references, so
 * isRunning can report whether a live, active session exists for a key. getInstance returns one
 * instance per user scope.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

@UserScoped
public final class LivingRoomBumperAnimationHelper {
    public static SingletonHolder instances;
    public final HashSet activeKeys = new HashSet();
    public ScopedProvider2 injector;
    /**
     * Values are WeakReferences, so a session held only here can be garbage collected and then
     * reads as not running.
     */
    public final HashMap sessions = new HashMap();

    public LivingRoomBumperAnimationHelper(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    // User-scoped singleton lookup
    public static final LivingRoomBumperAnimationHelper getInstance(InjectorContext injectorContext) {
        // The class lock serializes scope entry, and exitScope runs in finally so the scope is
        // left even if construction throws.
        synchronized (LivingRoomBumperAnimationHelper.class) {
            instances = SingletonHolder.obtain(instances);
            try {
                if (instances.enterScope(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instances.getScopeContext();
                    instances.A00 = new LivingRoomBumperAnimationHelper(scopedContext);
                }
                LivingRoomBumperAnimationHelper livingRoomBumperAnimationHelper = (LivingRoomBumperAnimationHelper) instances.A00;
                return livingRoomBumperAnimationHelper;
            } finally {
                instances.exitScope();
            }
        }
    }

    public final boolean isRunning(String str) {
        // A null key, a missing entry, a cleared reference or an inactive session all give false.
        if (str != null) {
            Reference reference = (WeakReference) this.sessions.get(str);
            if (!(reference == null || reference.get() == null || !((BumperAnimationSession) reference.get()).active)) {
                return true;
            }
        }
        return false;
    }
}
