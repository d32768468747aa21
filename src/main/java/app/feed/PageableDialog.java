package app.feed;

import android.app.Dialog;

import com.facebook.richdocument.view.carousel.PageableFragment;

/** The full-screen window a carousel page draws in when it is shown on its own; the back press goes to the page first. */
public final class PageableDialog extends Dialog {
  public final PageableFragment fragment;

  public PageableDialog(PageableFragment fragment) {
    super(fragment.getContext(), android.R.style.Theme_Material_Light_NoActionBar);
    this.fragment = fragment;
  }

  @Override
  public void onBackPressed() {
    if (!fragment.onBackPressed()) {
      super.onBackPressed();
    }
  }
}
