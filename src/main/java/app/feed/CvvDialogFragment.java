/*
 * Shows the CVV step of payment authentication as a bottom sheet that must be a child of a
 * CvvAuthFragment. onCreate takes the parent's layout injection and a view model scoped to the
 * parent, so the sheet and its parent share one CvvViewModel. onCreateView inflates through that
 * injection, so onCreate has to run first. Once the view exists, the sheet either shows static
 * help text or wires state observers and its two buttons to the shared model.
 */
package app.feed;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class CvvDialogFragment extends BaseBottomSheetFragment {
  public static final String __redex_internal_original_name =
          "com.fbpay.auth.cvv.FBPayAuthCVVDialogFragment";

  public CvvAuthLayout host;
  public AuthViewHolder views;
  public CvvViewModel viewModel;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                 Bundle bundle) {
    CvvAuthLayout cvvAuthLayout = this.host;
    return cvvAuthLayout.inflater
            .inflate(com.facebook.lasso.R.layout.fbpay_auth_cvv_dialog_fragment, viewGroup, false);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Drops the holder so it does not outlive its views; onViewCreated builds a fresh one for each
    // new view.
    this.views = null;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Fragment parentFragment = getParentFragment();
    // The cast fails unless the sheet was added as a child of a CvvAuthFragment.
    this.host = ((CvvAuthFragment) parentFragment).mLayoutInjection;
    // Scoping to the parent rather than to this fragment lets the parent and the sheet work on the
    // same state.
    ViewModelProvider viewModelFactory =
            new ViewModelProvider(parentFragment, AppComponentHolder.getInstance().getProvider());
    this.viewModel = viewModelFactory.get(CvvViewModel.class);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    this.views = new AuthViewHolder(view);
    // Info-only mode shows help text and a learn-more link, hides the buttons and progress bar, and
    // registers no observers.
    if (getArguments().getBoolean("IS_CARD_INFO_ONLY")) {
      this.views.titleView.setText(requireContext()
              .getString(com.facebook.lasso.R.string.fbpay_auth_cvv_help_text_title));
      this.views.descriptionView.setText(
              requireContext()
                      .getString(com.facebook.lasso.R.string.fbpay_auth_cvv_help_description));
      this.views.learnMoreView.setText(requireContext()
              .getString(com.facebook.lasso.R.string.fbpay_auth_cvv_help_learn_more));
      this.views.learnMoreView.setOnClickListener(new PayHelpClickListener(this));
      this.views.learnMoreView.setMovementMethod(LinkMovementMethod.getInstance());
      this.views.nextMethodButton.setVisibility(View.GONE);
      this.views.dismissButton.setVisibility(View.GONE);
      this.views.progressBar.setVisibility(View.GONE);
      return;
    }
    this.views.learnMoreView.setVisibility(View.GONE);
    View view2 = this.views.progressBar;
    LiveEvent stateEvent = this.viewModel.stateEvent;
    // The progress-bar observer is registered only when that view exists, while the banner binder
    // is registered in every case after it.
    if (view2 != null) {
      stateEvent.observe(this, new ViewHolderRef(view2));
    }
    this.viewModel.stateEvent.observe(this, new PaymentBannerBinder(this));
    // The next-method button starts PIN recovery, which accepts only the PIN_RECOVERY purpose.
    this.views.nextMethodButton.setOnClickListener(new PinRecoverySubmitListener(this));
    this.views.dismissButton.setOnClickListener(new DismissClickListener(this));
  }

  @Override
  public final int getBottomSheetTheme() {
    ContextHolder contextHolder = this.host;
    TypedValue typedValue = new TypedValue();
    // Returns the resource id that the theme assigns to the auth bottom sheet style attribute, or
    // 0 when the theme does not define it.
    if (contextHolder.context.getTheme().resolveAttribute(
            com.facebook.lasso.R.attr.authBottomSheetDialogStyle, typedValue, true)) {
      return typedValue.resourceId;
    }
    return 0;
  }
}
