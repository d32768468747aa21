/*
 * Shows a wizard step that hosts a NativeNameView inside the inflated layout and wires the submit
 * button to SubmitNativeNameClickListener, which receives this fragment. onCreate resolves the
 * name helper and the operation factory from the context's injector. Android calls it before
 * onCreateView, so both fields are set by the time the view and its listener exist.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.lasso.R;

public final class NUXNativeNameFragment extends NuxBaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.growth.nux.fragments.NUXNativeNameFragment";
  public BlueServiceOperationFactory blueServiceOperationFactory;
  public NativeNameView nativeNameView;
  public NativeNameHelper nativeNameHelper;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(R.layout.fragment_nux_step_native_name, viewGroup, false);
    // A new NativeNameView is built on each onCreateView call and stored in the field, replacing
    // any view from an earlier call.
    this.nativeNameView = new NativeNameView(getContext());
    ((LinearLayout) inflate.findViewById(R.id.native_name_maincontainer)).addView(this.nativeNameView);
    ((Button) inflate.findViewById(R.id.submit_native_name)).setOnClickListener(new SubmitNativeNameClickListener(this));
    return inflate;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    InjectorContext injector = ServiceLocator2.get(getContext());
    this.nativeNameHelper = NativeNameHelper.getInstance(injector);
    this.blueServiceOperationFactory = BlueServiceOperationFactoryProvider.getOperationFactory(injector);
  }
}
