/*
 * Adapter that turns a list of price options into a recycler list of styled buttons.
 * onCreateViewHolder accepts only the primary and secondary row types. It builds one button from a
 * layout, then applies resource dimensions, a background and a bold typeface, and wraps the button
 * in a PriceSelectorViewHolder. getItemCount follows priceOptions, so that list must be set before
 * the adapter is used.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.widget.text.BetterButton;
import com.google.common.collect.ImmutableList;

/**
 * Adapter for the price selector buttons.
 */
public final class PriceSelectorAdapter extends RecyclerAdapterBase {

  /**
   * Options shown by the list; adapter positions index into it and its size is the item count.
   */
  public ImmutableList priceOptions;
  public Integer rowViewType;
  public FragmentResultListener selectionListener;
  public View.OnClickListener rowClickListener;

  @Override
  public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Any view type other than the two known row types throws before anything is inflated.
    if (viewType != Constants.ROW_TYPE_PRIMARY.intValue()
        && viewType != Constants.ROW_TYPE_SECONDARY.intValue()) {
      throw new IllegalArgumentException("Unrecognized row type " + viewType);
    }

    // Inflated against the parent so it gets the parent's layout params, but not attached; the
    // recycler view attaches it.
    BetterButton button = (BetterButton) LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.price_selector_button, viewGroup, false);
    Context context = button.getContext();
    button.setMinWidth(
        context.getResources().getDimensionPixelSize(R.dimen.tetra_price_selector_button_width));
    button.setMinHeight(
        context.getResources().getDimensionPixelSize(R.dimen.fbpay_bubble_start_margin));
    button.setBackgroundResource(R.drawable.tetra_price_selector_button_background);
    // Dimension sizes are already pixel values, so the text size uses pixel units to avoid scaling
    // it a second time.
    button.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        context.getResources().getDimensionPixelSize(R.dimen.cmpsr_post_text_size));
    // The same resource on both sides gives symmetric horizontal padding, with no vertical
    // padding.
    button.setPadding(
        context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right),
        0,
        context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right),
        0);
    // The font family name comes from a string resource, and the typeface is created in bold
    // style.
    Typeface roboto = Typeface.create(
        context.getResources().getString(R.string.ROBOTO_REGULAR), Typeface.BOLD);
    button.setTypeface(roboto);

    return new PriceSelectorViewHolder(button);
  }

  @Override
  public int getItemViewType(int position) {
    priceOptions.get(position);
    // Always ends in a NullPointerException.
    throw null;
  }

  @Override
  public void onBindViewHolder(
      ViewHolderBase holder,
      int position) {
    int rowType = getItemViewType(position);

    if (rowType != Constants.ROW_TYPE_PRIMARY.intValue()
        && rowType != Constants.ROW_TYPE_SECONDARY.intValue()) {
      throw new IllegalArgumentException("Unrecognized row type " + rowType);
    }
    priceOptions.get(position);
    // Always ends in a NullPointerException.
    throw null;
  }

  @Override
  public int getItemCount() {
    return priceOptions.size();
  }
}
