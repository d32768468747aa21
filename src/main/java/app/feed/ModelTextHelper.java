/*
 * Pulls display strings out of a model object by walking fixed chains of nested lookups. Every
 * link is tested for null before the final read, so a partial model never throws.
 * extractNestedText and extractTitleText fall back to an empty string, while extractSubtitle falls
 * back to null. Each chain is walked again from the root at every step rather than being cached.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelTextHelper {

    public static String extractNestedText(GSTModelShape1S0000000 graphQL) {
        if (graphQL != null
                && graphQL.AHd(319) != null
                && graphQL.AHd(319).AHd(1535) != null
                && graphQL.AHd(319).AHd(1535).AHd(111) != null
                && graphQL.AHd(319).AHd(1535).AHd(111).AHd(109) != null
                && graphQL.AHd(319).AHd(1535).AHd(111).AHd(109).AHd(377) != null
                && graphQL.AHd(319).AHd(1535).AHd(111).AHd(109).AHd(377).AHs(461) != null) {
            return graphQL.AHd(319).AHd(1535).AHd(111).AHd(109).AHd(377).AHs(461);
        }
        return "";
    }

    public static String extractTitleText(GSTModelShape1S0000000 graphQL) {
        if (graphQL != null
                && graphQL.AHd(111) != null
                && graphQL.AHd(111).AHd(109) != null
                && graphQL.AHd(111).AHd(109).AHd(301) != null
                && graphQL.AHd(111).AHd(109).AHd(301).AHs(500) != null) {
            return graphQL.AHd(111).AHd(109).AHd(301).AHs(500);
        }
        return "";
    }

    public static String extractSubtitle(GSTModelShape1S0000000 graphQL) {
        if (graphQL != null
                && graphQL.AHd(111) != null
                && graphQL.AHd(111).AHd(109) != null
                && graphQL.AHd(111).AHd(109).AHd(1882) != null) {
            // Only the parent chain is checked here, so a missing final string also comes back as
            // null.
            return graphQL.AHd(111).AHd(109).AHd(1882).AHs(461);
        }
        return null;
    }

}
