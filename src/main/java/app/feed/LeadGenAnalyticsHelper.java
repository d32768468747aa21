/*
 * Gathers helpers for lead-gen form analytics and flattens a story's lead-gen state into a map of
 * string values. A single instance is created lazily from the application injector and keeps the
 * form, logger and timer helpers it fetches at construction.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class LeadGenAnalyticsHelper {
    public static volatile LeadGenAnalyticsHelper instance;
    public final FormHelper formHelper;
    public final LoggerHelper loggerHelper;
    public final LeadGenFormTimer timeTracker;

    /**
     * Double-checked lazy creation: the volatile field lets later callers skip the lock, and the
     * instance is built only when InitGuard.enter returns a guard, whose exit runs in finally even
     * if construction throws.
     */
    public static final LeadGenAnalyticsHelper getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (LeadGenAnalyticsHelper.class) {
                InitGuard guard = InitGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new LeadGenAnalyticsHelper(injectorContext.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public LeadGenAnalyticsHelper(InjectorContext injectorContext) {
        this.formHelper = FormHelper.getInstance(injectorContext);
        this.loggerHelper = LoggerHelper.getInstance(injectorContext);
        this.timeTracker = LeadGenFormTimer.getInstance(injectorContext);
    }

    public static Map buildAnalyticsParams(StoryActionState wg) {
        HashMap hashMap = new HashMap();
        hashMap.put("ad_id", wg.linkAdapter.adId);
        hashMap.put("leadgen_data_id", wg.linkAdapter.leadGenDataId);
        hashMap.put("page_id", wg.linkAdapter.pageId);
        // Counts become strings, so a form section with 3 items yields "3"; the booleans below
        // become the literal strings "true" or "false".
        hashMap.put("form_field_count", String.valueOf(wg.getFormSection().items.size()));
        hashMap.put("has_custom_questions", wg.getFormSection().hasCustomQuestion() ? "true" : "false");
        hashMap.put("has_context_card", wg.hasInfoBlock() ? "true" : "false");
        hashMap.put("has_custom_disclaimer", wg.hasNoticeBlock() ? "true" : "false");
        return hashMap;
    }
}
