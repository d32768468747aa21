/*
 * Scans a model's items in order and returns the first string reached through a fixed chain of
 * nested lookups. It returns null when no item has the full chain.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

/**
 * Returns the first nested string value found among a model's items, or null.
 */
public final class ModelUrlFinder {

    public ScopedProvider2 injectionContext;

    public ModelUrlFinder(InjectorContext context) {
        injectionContext = new ScopedProvider2(1, context);
    }

    public static String findAuthUrl(GSTModelShape1S0000000 baseScreen) {
        Iterator it = baseScreen.getTreeList(96356950, GSTModelShape1S0000000.class, -922883592).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 section = (GSTModelShape1S0000000) it.next();
            // Every link of the chain is checked for null before the value is read, so an
            // incomplete section is skipped rather than causing a failure.
            if (section.AHd(1143) != null && section.AHd(1143).AHd(1877) != null
                    && section.AHd(1143).AHd(1877).AHs(461) != null) {
                return section.AHd(1143).AHd(1877).AHs(461);
            }
        }
        return null;
    }
}
