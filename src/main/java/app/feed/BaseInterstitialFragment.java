package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;

/**
 * A fragment that shows one quick promotion as an interstitial. Its arguments carry the promotion ("qp_definition");
 * the first creative is shown. An action logs itself, opens its link if it has one and closes the interstitial
 * (its host activity finishes).
 */
public abstract class BaseInterstitialFragment extends BaseFragment {
    public QuickPromotionDefinition definition;
    public QuickPromotionDefinition$Creative baseCreative;
    public PromotionController promotionController;

    /** The views of the promotion's text and buttons, for who looks them up by role. */
    public abstract ViewRefs createViewRefs();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        definition = arguments == null ? null : arguments.getParcelable("qp_definition");
        if (definition == null || definition.creatives.isEmpty()) {
            throw new IllegalArgumentException("An interstitial needs a quick promotion with a creative");
        }
        baseCreative = definition.creatives.get(0);
        promotionController = new PromotionController(ServiceLocator2.get(getContext()), definition, baseCreative);
    }

    public void onPrimaryAction() {
        PromotionController.logAction(promotionController, baseCreative.primaryAction, PromotionActionType.PRIMARY_ACTION);
        onAction(PromotionActionType.PRIMARY_ACTION, PromotionController.getActionParams(baseCreative.primaryAction));
    }

    public void onDismiss() {
        PromotionController.logAction(promotionController, baseCreative.dismissAction, PromotionActionType.DISMISS_ACTION);
        onAction(PromotionActionType.DISMISS_ACTION, PromotionController.getActionParams(baseCreative.dismissAction));
    }

    public void onAction(PromotionActionType type, Bundle params) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String url = params == null ? null : params.getString("action_url");
        if (url != null) {
            IntentLauncher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), activity);
        }
        activity.finish();
    }
}
