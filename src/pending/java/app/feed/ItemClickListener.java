/*
 * Click handler that opens the detail view for one quick-experiment item. It takes the context
 * from the adapter and casts it to MobileConfigPreferenceActivity, so the adapter's context must
 * be that activity, or onClick throws ClassCastException.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

public final class ItemClickListener implements View.OnClickListener {

  public final MobileConfigAdapter adapter;
  public final QuickExperimentItem item;

  public ItemClickListener(MobileConfigAdapter adapter, QuickExperimentItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    Context context = adapter.context;
    ((MobileConfigPreferenceActivity) context).displayDetailView(item.createDetailView(context));
  }

}
