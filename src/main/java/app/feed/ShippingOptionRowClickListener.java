/*
 * Selects the shipping option at a fixed row index, then rebuilds the whole option list so the
 * radio glyphs show the new choice.
 */
package app.feed;

import android.view.View;

import java.util.AbstractCollection;

/**
 * Listens to clicks on individual shipping option rows in the list
 */
public final class ShippingOptionRowClickListener implements View.OnClickListener {

  public final TetraShippingOptionListFragment fragment;
  public final int position;

  public ShippingOptionRowClickListener(TetraShippingOptionListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    AbstractCollection shippingOptions = fragment.shippingOptions;
    // The bounds check uses shippingOptions because the rows are built from it in the same order;
    // an out-of-range index only refreshes the list.
    if (shippingOptions != null && shippingOptions.size() > position) {
      fragment.selectedOptionId = fragment.rowAdapter.rows.get(position).optionId;
    }
    TetraShippingOptionListFragment.refreshOptionRows(fragment);
  }
}
