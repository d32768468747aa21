/*
 * Hosts the avatar loading screen: it renders a static Litho loading component and hands its
 * lifecycle events to a controller. A1N chooses that controller from the requests_type argument, 0
 * for AvatarLoadingController with a destination and 1 or 2 for the typed request controllers.
 * onStart, cancelRequests and A0s each forward to that controller after calling super.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.LithoView;

public final class AvatarLoadingFragment
        extends BaseFragment {

  public APAProviderShape0S0000000 defaultProvider;
  public APAProviderShape0S0000000 typeOneProvider;
  public APAProviderShape0S0000000 typeTwoProvider;
  public AvatarScreenLifecycle controller;

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle bundle) {

    final View inflate = inflater.inflate(R.layout.fb_avatar_loading_fragment_layout, container, false);
    // The view lookup is required, so a layout without fb_avatar_loading fails here.
    final LithoView view = (LithoView) ViewUtils.requireViewById(inflate, R.id.fb_avatar_loading);

    final ComponentContext2 componentContext = new ComponentContext2(this.requireContext());
    ComponentBuilderCBuilderShape2_0S0200000 componentBuilderCBuilderShape2_0S0200000 = new ComponentBuilderCBuilderShape2_0S0200000(10);
    // The loading component has no props, so it is built with no checks and no input from the
    // controller.
    ComponentBuilderCBuilderShape2_0S0200000.A0A(componentBuilderCBuilderShape2_0S0200000, componentContext, new LoadingComponentState());

    view.setComponent((LoadingComponentState) componentBuilderCBuilderShape2_0S0200000.A01);

    return inflate;
  }

  @Override
  public final void A0s() {
    super.A0s();
    // Forwards to the controller's onBackPressed, which logs only while back is still enabled.
    this.controller.onBackPressed();
  }

  @Override
  public final void A1N(final Bundle bundle) {
    final InjectorContext value = ServiceLocator2.get(this.getContext());
    // Each provider carries its own ID, one for each controller type chosen below.
    this.defaultProvider = new APAProviderShape0S0000000(value, 237);
    this.typeOneProvider = new APAProviderShape0S0000000(value, 238);
    this.typeTwoProvider = new APAProviderShape0S0000000(value, 239);

    final Bundle a = super.A0A;
    Preconditions6.checkNotNull(a);
    int int1;
    // A missing requests_type reads as 0, so the default controller is used.
    if ((int1 = a.getInt("requests_type")) != 0) {
      if (int1 != 1) {
        if (int1 == 2) {
          final APAProviderShape0S0000000 provider = this.typeTwoProvider;
          this.controller = new TypeTwoRequestsController(provider, this);
        }
        return;
      }

      this.controller = new TypeOneRequestsController(this.typeOneProvider, this);
      return;

    } else {

      final APAProviderShape0S0000000 provider3 = this.defaultProvider;
      final Bundle a2 = super.A0A;
      Preconditions6.checkNotNull(a2);
      // A missing or null destination becomes "default", which the controller routes to the editor
      // branch.
      String string = a2.getString("destination", "default");

      this.controller = new AvatarLoadingController(provider3, this, string);
    }
  }

  @Override
  public final void cancelRequests() {
    // Calls super first, then has the controller dispose its config subscribers.
    super.cancelRequests();
    this.controller.cancelRequests();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The controller's onStart starts the load marker and sends the config fetch, so each start
    // sends a new request.
    this.controller.onStart();
  }

}
