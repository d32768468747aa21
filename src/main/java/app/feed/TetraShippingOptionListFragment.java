/*
 * Shows a radio list of shipping options and returns the chosen option id to the calling activity.
 * onFragmentCreate reads the screen config and any preselected option. onViewCreated wires the
 * header, the continue button and the row adapter, then refreshOptionRows builds one row view per
 * option. Row clicks change selectedOptionId and rebuild the list. The continue button and
 * dispatchBackPressed finish with RESULT_OK and the id, while onBackPressed finishes with
 * RESULT_CANCELED.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.facebook.payments.ui.ctabutton.SingleTextCtaButtonView;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Locale;

/**
 * This fragment allows user to choose a shipping option - eg. shipping speed.
 */
public final class TetraShippingOptionListFragment
    extends BaseFragment implements BackPressHandler2, ChildFragmentHost {

  public LocaleProvider localeProvider;
  public CustomLinearLayout listContainer;
  public ShippingOptionPickerScreenConfig screenConfig;
  public ShippingOptionRowAdapter rowAdapter;
  /**
   * Id of the chosen option, or null when nothing is chosen; row clicks write it and
   * refreshOptionRows reads it to mark rows.
   */
  public String selectedOptionId;
  public ImmutableList<ShippingOption> shippingOptions;
  /**
   * Created once in the constructor and handed to the row adapter, so rows can start activities
   * through this fragment.
   */
  public final FragmentResultListener resultListener;

  public TetraShippingOptionListFragment() {
    this.resultListener = new ShippingOptionResultHandler(this);
  }

  @Override
  public void setFragmentListener(FragmentResultListener fragmentListener) {
  }

  @Override
  public void setVisibility(int visibility) {
  }

  @Override
  public void setContainerView(VisibilityController container) {
  }

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    this.localeProvider = LocaleProvider.getInstance(ServiceLocator2.get(getContext()));
    // The screen config is required under "extra_shipping_params" and a missing one throws here,
    // while a missing preselected option just leaves selectedOptionId null.
    ShippingOptionPickerScreenConfig screenConfig =
        getArguments().getParcelable("extra_shipping_params");
    Preconditions.checkNotNull(screenConfig);
    ShippingOption shippingOption =
        getArguments().getParcelable("extra_shipping_selected_option");
    selectedOptionId = shippingOption != null ? shippingOption.getId() : null;
    this.screenConfig = screenConfig;
    shippingOptions = screenConfig.shippingOptions;
  }

  @Override
  public void onViewCreated(View v, Bundle b) {
    super.onViewCreated(v, b);
    listContainer = (CustomLinearLayout) findViewById(R.id.list_container);
    SingleTextCtaButtonView actionButton = (SingleTextCtaButtonView) findViewById(R.id.action_button);
    TextView header = (TextView) findViewById(R.id.header);
    header.setText(R.string.shipping_speed_picker_header_text);
    actionButton.setButtonText(R.string.payments_generic_continue);
    actionButton.setOnClickListener(new ShippingOptionConfirmClickListener(this));
    // The adapter must exist before refreshOptionRows runs, because that method stores rows in it
    // and reads its callback.
    rowAdapter = new ShippingOptionRowAdapter(resultListener);
    refreshOptionRows(this);
  }

  /**
   * Rebuilds the list from scratch on each call: every existing row view is removed and one new
   * view is added per option, in list order, so row index i always matches option i.
   */
  public static void refreshOptionRows(TetraShippingOptionListFragment fragment) {
    fragment.listContainer.removeAllViews();
    ImmutableList.Builder<ShippingOptionRow> listBuilder = new ImmutableList.Builder<>();
    Locale locale = fragment.localeProvider.getLocale();
    // A null options list yields no rows and leaves the container empty.
    if (fragment.shippingOptions != null && fragment.shippingOptions.iterator() != null) {
      Iterator<ShippingOption> iterator = fragment.shippingOptions.iterator();
      while (iterator.hasNext()) {
        ShippingOption shippingOption = iterator.next();
        // Row text is the amount formatted for the current locale together with the option label;
        // a row is marked selected only when its id equals selectedOptionId.
        listBuilder.add(new ShippingOptionRow(
            shippingOption.getAmount().format(locale, shippingOption.getLabel()),
            shippingOption.getId().equals(
                fragment.selectedOptionId != null ? fragment.selectedOptionId : ""),
        shippingOption.getId()));
      }
    }
    ImmutableList<ShippingOptionRow> rows = listBuilder.build();
    fragment.rowAdapter.rows = rows;
    // Each row view gets the adapter's callback, its title, subtitle and detail text, and a click
    // listener carrying its index.
    for (int i = 0; i < fragment.rowAdapter.rows.size(); i++) {
      ShippingOptionRowAdapter adapter = fragment.rowAdapter;
      View view = fragment.listContainer;
      ShippingOptionRowView rowView = new ShippingOptionRowView(view.getContext());
      rowView.setPaymentsComponentCallback(adapter.callback);
      ShippingOptionRow shippingRow = adapter.rows.get(i);
      rowView.row = shippingRow;
      rowView.titleView.setText(shippingRow.title);
      rowView.subtitleView.setText(rowView.row.subtitle);
      rowView.detailView.setText(rowView.row.detail);
      // The selected row gets a filled circle in the accent color; every other row gets an outline
      // in the primary text color.
      if (shippingRow.selected) {
        rowView.radioView.setImageResource(R.drawable.fb_ic_circle_2_filled_24);
        GlyphView glyphView = rowView.radioView;
        Context context = rowView.getContext();
        ColorUsage colorUsage = ColorUsage.ACCENT;
        glyphView.setGlyphColor(ColorResolver3.resolve(context,
            colorUsage));
      } else {
        rowView.radioView.setImageResource(R.drawable.fb_ic_circle_outline_24);
        rowView.radioView.setGlyphColor(ColorResolver3.resolve(rowView.getContext(),
            ColorUsage.PRIMARY_TEXT));
      }
      rowView.setClickable(true);
      rowView.setOnClickListener(new ShippingOptionRowClickListener(fragment, i));
      fragment.listContainer.addView(rowView);
    }
  }

  /**
   * Non-null data finishes with RESULT_OK and null with RESULT_CANCELED. When the context does not
   * unwrap to an Activity, nothing happens.
   */
  public static void finishWithResult(TetraShippingOptionListFragment fragment, Intent data) {
    Activity activity = ContextUtil.unwrap(fragment.getContext(), Activity.class);
    if (activity == null) {
      return;
    }
    if (data != null) {
      activity.setResult(Activity.RESULT_OK, data);
    } else {
      activity.setResult(Activity.RESULT_CANCELED);
    }
    activity.finish();
  }

  /**
   * Back cancels: it finishes with RESULT_CANCELED and no data, then returns true.
   */
  @Override
  public boolean onBackPressed() {
    finishWithResult(this, null);
    return true;
  }

  /**
   * Finishes with RESULT_OK and the selected id, just as the continue button does; with no
   * selection nothing happens.
   */
  @Override
  public void dispatchBackPressed() {
    if (selectedOptionId != null) {
      Intent data = new Intent();
      String str = selectedOptionId;
      if (str != null) {
        data.putExtra("extra_shipping_option_id", str);
      }
      finishWithResult(this, data);
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching; the fragment manager adds the view to the container.
    return inflater.inflate(
        R.layout.tetra_shipping_option_fragment, container, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Override
  public void onSaveState(Bundle savedInstanceState) {
  }
}
