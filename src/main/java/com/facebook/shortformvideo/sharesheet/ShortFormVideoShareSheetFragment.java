/*
 * Shows a share sheet for a short-form video. onCreate builds the injector and prepares the
 * DeferredRunnableHolder service. onCreateView inflates the root layout and fills two LithoViews:
 * the share sheet component, wrapped by that service, and a post button whose click handler holds
 * this fragment. onResume sets a custom title on the legacy navigation bar when one resolves and
 * requests the ShareSheetNuxInterstitial. Back press goes through finishWithResult, which packs
 * the inspiration result model plus the controller's text and visibility into a result intent,
 * finishes the activity, and swaps in slide animations when a gatekeeper check passes.
 */
package com.facebook.shortformvideo.sharesheet;

import app.feed.ActivityTransitionAnimator;
import app.feed.Preconditions6;
import app.feed.BackPressHandler2;
import app.feed.BaseFragment;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.Constants;
import app.feed.ComponentNodeInfo;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ComponentFactory5;
import app.feed.ViewFinder;
import app.feed.DeferredRunnableHolder;
import app.feed.EmptyComponent;
import app.feed.GatekeeperStore;
import app.feed.InterstitialController2;
import app.feed.PostButtonClickHandler;
import app.feed.PostButtonComponent;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ShareSheetController;
import app.feed.ShareSheetTitleComponent;
import app.feed.ShareSheetNuxInterstitial;
import app.feed.SharesheetTextState;
import app.feed.WeakNavigationBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

import java.util.BitSet;

public final class ShortFormVideoShareSheetFragment extends BaseFragment implements BackPressHandler2 {
    /**
     * Created in onCreate. Every service lookup here, including the one in the static
     * finishWithResult, goes through it.
     */
    public ScopedProvider2 injectorContext;

    /**
     * Created in onCreateView. finishWithResult reads its text and visibility, so the view must
     * have been created before the result is packed.
     */
    public ShareSheetController shareSheetController;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            final ViewGroup viewGroup,
            final Bundle savedInstanceState) {
        // This model goes to the share sheet component and is read from the arguments again in
        // finishWithResult to return it unchanged.
        InspirationResultModel inspirationResultModel =
                (InspirationResultModel) this.mArguments.getParcelable("inspiration_result_model");
        ShortsShareSheetDataModel shortsShareSheetDataModel =
                (ShortsShareSheetDataModel) this.mArguments.getParcelable("shorts_share_sheet_data");
        View result = inflater.inflate(
            R.layout.share_sheet_root_view,
            null
        );

        LithoView messengerShareSheet = (LithoView) ViewFinder.findView(
            result,
            R.id.share_sheet_view
        );
        ComponentContext2 componentContext2 = new ComponentContext2(this.getContext());
        shareSheetController =
            new ShareSheetController(
                new ComponentNodeInfo(),
                new ComponentNodeInfo()
            );
        // Same service lookup that onCreate called prepare on. It wraps ShortsShareSheetComponent,
        // which receives this fragment and both argument models.
        ComponentBuilderCBuilderShape0_0S0400000 compForFocusRunnable =
            ((DeferredRunnableHolder) ServiceLocator2.getService(4, 16764, this.injectorContext))
                .createComponent(componentContext2, new ShortsShareSheetComponent(this, inspirationResultModel, shortsShareSheetDataModel));
        // Attaches an empty component and a background colour resolved for the current context,
        // then builds and sets the result on the share sheet view.
        ComponentUtils2 emptyBuilder = EmptyComponent.create(componentContext2);
        ((ComponentFactory5) compForFocusRunnable.A03).emptyComponent = emptyBuilder.getScope();
        compForFocusRunnable.A13(ColorResolver3.resolve(this.getContext(), ColorUsage.SURFACE_BACKGROUND));
        compForFocusRunnable.AD4(true, 2);
        messengerShareSheet.setComponent(compForFocusRunnable.ACZ());

        LithoView messengerPostButton = (LithoView) ViewFinder.findView(
            result,
            R.id.post_button
        );
        // The click handler is the only required prop, so its bit 0 alone satisfies the count 1
        // passed to checkArgs.
        ComponentBuilderCBuilderShape4_0S0400000 postButtonBuilder =
            new ComponentBuilderCBuilderShape4_0S0400000(594);
        ComponentBuilderCBuilderShape4_0S0400000.A9R(postButtonBuilder, componentContext2, new PostButtonComponent());
        PostButtonClickHandler clickHandler = new PostButtonClickHandler(this);
        ((PostButtonComponent) postButtonBuilder.A03).clickHandler = clickHandler;
        ((BitSet) postButtonBuilder.A00).set(0);
        ComponentUtils2.checkArgs(1, (BitSet) postButtonBuilder.A00, (String[]) postButtonBuilder.A01);
        messengerPostButton.setComponent((PostButtonComponent) postButtonBuilder.A03);
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigation bar may resolve to null. In that case the title is skipped, but the
        // interstitial below is still requested.
        LegacyNavigationBar legacyNavigationBar =
                WeakNavigationBar.resolve(
                    (WeakNavigationBar)
                        ServiceLocator2.getService(0, 16701, this.injectorContext),
                    null
                );
        if (legacyNavigationBar != null) {
            Context context = getContext();
            Preconditions6.checkNotNull(context);
            ComponentContext2 componentContext2 = new ComponentContext2(context);
            ComponentBuilderCBuilderShape4_0S0200000 titleBuilder =
                    new ComponentBuilderCBuilderShape4_0S0200000(56);
            ComponentBuilderCBuilderShape4_0S0200000.A0v(
                    titleBuilder, componentContext2, new ShareSheetTitleComponent(componentContext2.componentScope));
            legacyNavigationBar.setCustomTitleView(
                    LithoView.create(
                        componentContext2,
                        (ShareSheetTitleComponent) titleBuilder.A01));
            legacyNavigationBar.setSearchButtonVisible(false);
        }
        ((InterstitialController2)
                        ServiceLocator2.getService(1, 16963, this.injectorContext))
                .showInterstitial(this.getContext(), ShareSheetNuxInterstitial.INTERSTITIAL_ID, ShareSheetNuxInterstitial.class, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectorContext = new ScopedProvider2(5, ServiceLocator2.get(this.getContext()));
        ((DeferredRunnableHolder)
                        ServiceLocator2.getService(4, 16764, this.injectorContext))
                .prepare(this.getContext());
    }

    @Override
    public boolean onBackPressed() {
        // Result code 0 is Activity.RESULT_CANCELED, so going back still returns the share sheet
        // state, but as a cancelled result.
        return ShortFormVideoShareSheetFragment.finishWithResult(
                this,
                0);
    }

    // Returns the share sheet state to the calling activity and closes it.
    public static boolean finishWithResult(
            ShortFormVideoShareSheetFragment shortFormVideoShareSheetFragment, int resultCode) {
        // Without an attached activity no result is set and false is returned, so the back press
        // is not consumed.
        if (shortFormVideoShareSheetFragment.getActivity() == null) {
            return false;
        }
        Bundle arguments = shortFormVideoShareSheetFragment.mArguments;
        // When arguments are null, a null model is put into the extra.
        InspirationResultModel inspirationResultModel =
                arguments != null ? (InspirationResultModel) arguments.getParcelable("inspiration_result_model") : null;
        Intent intent = new Intent().putExtra("extra_result_model", inspirationResultModel);
        SharesheetTextState sharesheetTextState = new SharesheetTextState();
        sharesheetTextState.text = new CharSequenceParcelable(
                shortFormVideoShareSheetFragment.shareSheetController.getText());
        // isVisible can return null, and null counts as visible. For example, a controller that
        // never reported visibility returns visible = true.
        sharesheetTextState.visible = shortFormVideoShareSheetFragment.shareSheetController.isVisible() != null
                ? shortFormVideoShareSheetFragment.shareSheetController.isVisible()
                : true;
        ShortsShareSheetDataModel shortsShareSheetDataModel =
                new ShortsShareSheetDataModel(sharesheetTextState);
        Intent resultIntent = intent.putExtra("shorts_share_sheet_data", shortsShareSheetDataModel);
        // The result is set before finish so that it is delivered to the caller.
        shortFormVideoShareSheetFragment.getActivity().setResult(resultCode, resultIntent);

        shortFormVideoShareSheetFragment.getActivity().finish();

        // overridePendingTransition must follow finish to replace that exit transition. It runs
        // only when this gatekeeper check returns true; otherwise the default transition stays.
        boolean isGkEnable = ((GatekeeperStore) ServiceLocator2.getService(3, 41690, shortFormVideoShareSheetFragment.injectorContext)).isEnabled(285769944601542L);
        if (isGkEnable) {
            shortFormVideoShareSheetFragment
                    .getActivity()
                    .overridePendingTransition(
                            ((ActivityTransitionAnimator)
                                            ServiceLocator2.getService(2, 9026, shortFormVideoShareSheetFragment.injectorContext))
                                    .getAnimationResId(Constants.SLIDE_IN),
                            ((ActivityTransitionAnimator)
                                            ServiceLocator2.getService(2, 9026, shortFormVideoShareSheetFragment.injectorContext))
                                    .getAnimationResId(Constants.SLIDE_OUT)
                    );
        }
        // Returning true tells the back-press caller that the event was handled.
        return true;
    }
}
