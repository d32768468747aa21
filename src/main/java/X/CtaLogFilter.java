package X;

import java.util.HashSet;
import java.util.Set;

/** Lets each call to action's impression be logged once per application run (binding 34132). */
public final class CtaLogFilter {
    private final Set<String> logged = new HashSet<>();

    public synchronized boolean shouldLog(String ctaId) {
        return ctaId != null && !logged.contains(ctaId);
    }

    public synchronized void markLogged(String ctaId) {
        logged.add(ctaId);
    }
}
