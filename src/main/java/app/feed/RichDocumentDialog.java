package app.feed;

import android.app.Dialog;

import com.facebook.richdocument.RichDocumentFragmentV2;

/** The full-screen window a rich document draws in; the back press goes to the document first. */
public final class RichDocumentDialog extends Dialog {
  public final RichDocumentFragmentV2 fragment;

  public RichDocumentDialog(RichDocumentFragmentV2 fragment) {
    super(fragment.getContext(), android.R.style.Theme_Material_Light_NoActionBar);
    this.fragment = fragment;
  }

  @Override
  public void onBackPressed() {
    if (!fragment.handleBackPressed()) {
      super.onBackPressed();
    }
  }
}
