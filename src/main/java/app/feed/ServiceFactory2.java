package app.feed;

import android.content.Context;
import java.util.TimeZone;

/**
 * Resolves an integer binding id to the object bound to it. Three lifetimes appear here. Some ids
 * build a fresh object on every call. Others keep one object per application in a static field,
 * built under an InitGuard. The rest keep one object in a SingletonHolder or Logger2 holder, whose
 * A03 decides per call whether to build. Ids with no case reach the default branch and throw.
 */
public class ServiceFactory2 {
    /**
     * The result is an Object, so callers must cast it to the type bound to the id. Most ids yield
     * a service. Some ids yield boxed values instead: 80 and 772 give Boolean, 665 gives
     * Boolean.FALSE, 900 gives Long and 976 gives Integer. Ids 212 and 1028 yield null. Ids 533 to
     * 536, 881, 882, 1001 and 1002 throw UnsupportedOperationException. For application-wide
     * instances, injector is used only to reach its application injector. Scoped and per-call
     * instances receive the injector passed in here.
     */
    public static Object provide(int id, InjectorContext injector) {
        // Only the low 13 bits of id select a case, so the effective range is 0..8191 and higher
        // bits are ignored. For example, 8197 (0x2005) & 0x1fff = 5, so 8197 resolves exactly like
        // 5. Negative ids are masked the same way: -1 & 0x1fff = 8191, which falls through to the
        // default branch.
        switch (id & 0x1fff) {
            // Unlike id 131, which caches a TimeZoneProvider, this id asks for the JVM default on
            // every call. A change made through TimeZone.setDefault is therefore visible in the
            // next lookup.
            case 133:
                return TimeZone.getDefault();
            case 600:
                return new F50(injector);
            case 665:
                // Autoboxing false yields Boolean.FALSE, so this id always produces the same
                // Boolean object.
                return false;
            case 900:
                // This id yields a boxed Long. Casting the result to Integer throws
                // ClassCastException.
                return 7200000L;
            case 976:
                // This id yields a boxed Integer, unlike id 900 which yields a Long. The cast at
                // the caller must match.
                return 3000;
            case 1001:
            case 1002:
                throw new UnsupportedOperationException();
            case 1028:
                return null;

            // This branch handles every masked id without a case, for example 1563 through 8191.
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
