package app.feed;

import android.os.Bundle;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;

/**
 * The promotion an interstitial shows, with the viewer it is shown to and the preferences its counts are kept in;
 * logs each action the viewer takes ("quick_promotion_action").
 */
public final class PromotionController {
    public final InjectorContext injector;
    public final QuickPromotionDefinition definition;
    public final QuickPromotionDefinition$Creative creative;
    public final String userId;
    public final FbSharedPreferences prefs;

    public PromotionController(InjectorContext injector, QuickPromotionDefinition definition,
            QuickPromotionDefinition$Creative creative) {
        this.injector = injector;
        this.definition = definition;
        this.creative = creative;
        this.userId = (String) ServiceLocator2.getService(8855, injector);
        this.prefs = (FbSharedPreferences) ServiceLocator2.getService(8194, injector);
    }

    public static void logAction(PromotionController controller, QuickPromotionDefinition$Action action, PromotionActionType type) {
        AnalyticsEvent4 event = new AnalyticsEvent4("quick_promotion_action");
        event.putString("promotion_id", controller.definition.promotionId);
        event.putString("action_type", type.name());
        event.putString("action_title", action == null ? null : action.title);
        AnalyticsLogger5.getInstance(controller.injector).log(event);
    }

    /** What the fragment needs to carry an action out: the link it opens, if any. */
    public static Bundle getActionParams(QuickPromotionDefinition$Action action) {
        Bundle params = new Bundle();
        if (action != null && action.url != null) {
            params.putString("action_url", action.url);
        }
        return params;
    }
}
