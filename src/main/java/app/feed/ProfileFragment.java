/*
 * Shows one user's profile. onCreate builds the injector and reads the required profile id from
 * the fragment arguments. onCreateView inflates the layout, builds a centred spinner component and
 * starts the first fetch. loadProfile puts that spinner back and starts a profile query keyed by
 * the id, whose result goes to a ProfileQueryCallback holding this fragment. Pull-to-refresh calls
 * loadProfile again, and onDestroy cancels every fetch still running on the fetch controller;
 * onCreate must run first, since both injector and profileId come from it.
 */
package app.feed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

public final class ProfileFragment extends BaseFragment implements RefreshListenerBase, AnalyticsNamed {
   public static final String __redex_internal_original_name = "com.facebook.lasso.profile.ProfileBaseFragmentNew";
   public LithoView lithoView;
   public String profileId;
   public SwipeRefreshLayout swipeRefreshLayout;
   public View rootView;
   public ComponentContext componentContext;
   public ScopedProvider2 injector;
   public Component component;

   private void loadProfile() {
      // Shows the spinner again before each fetch, so every load, including a pull-to-refresh,
      // starts from the loading state.
      this.lithoView.setComponent(this.component);
      ServiceCaller caller = (ServiceCaller)ServiceLocator2.getInstance(0, 41559, this.injector);
      String userId = this.profileId;
      GraphQlQueryParamSet params = new GraphQlQueryParamSet();
      params.setParam("user_id", userId);
      // A null id throws IllegalArgumentException here, before the request is built or started.
      Preconditions.checkArgument(userId != null);
      GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 1482207662, 85089653L, false, true, 0, "KototoroNewUserProfileQuery", null, 85089653L);
      query.setParams(params);
      // The fetch is registered under the key "userProfile" and its callback runs on the caller's
      // executor; onDestroy cancels it through the same controller.
      GraphQLRequest2 request = GraphQLRequest2.of(query);
      ((FetchController)ServiceLocator2.getInstance(0, 8770, caller.injector)).start("userProfile", request, new ProfileQueryCallback(caller, this), caller.executor);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.componentContext = new ComponentContext(this.getContext());
      this.rootView = inflater.inflate(R.layout.kototoro_profile_base_fragment_new, container, false);
      this.swipeRefreshLayout = (SwipeRefreshLayout)this.rootView.findViewById(R.id.nt_swipe_container);
      this.lithoView = (LithoView)this.rootView.findViewById(R.id.profile_view);
      // Placeholder shown until the profile arrives: an 80 by 80 icon centred in a row with 100
      // dip of top padding.
      ColumnBuilder loadingRow = RowComponent.create(this.componentContext);
      ComponentUtils2 spinner = IconBuilder.create(this.componentContext);
      spinner.height(80.0F);
      spinner.width(80.0F);
      loadingRow.childBuilder(spinner);
      loadingRow.alignItems(Alignment2.CENTER);
      loadingRow.justifyContent(JustifyContent.CENTER);
      loadingRow.paddingDip(Edge.TOP, 100.0F);
      // Kept in a field so loadProfile can put it back on every load.
      this.component = loadingRow.component;
      SwipeRefreshLayout layout = this.swipeRefreshLayout;
      if (layout != null) {
         layout.setOnRefreshListener(this);
         layout.setColorSchemeResources(R.color.kototoro_theme_purple);
      }

      Context context = this.getContext();
      // Without a context neither the refresh indicator nor the first load is started, though the
      // inflated view is still returned.
      if (context != null) {
         TitleBarHelper.styleRefreshLayout(this.swipeRefreshLayout, context.getResources());
         this.swipeRefreshLayout.setRefreshing(true);
         this.loadProfile();
      }

      return this.rootView;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ((FetchController)ServiceLocator2.getInstance(0, 8770, ((ServiceCaller)ServiceLocator2.getInstance(0, 41559, this.injector)).injector)).cancelAll();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injector = new ScopedProvider2(2, ServiceLocator2.get(this.getContext()));
      BaseBundle arguments = this.getArguments();
      Preconditions6.assertNotNull(arguments);
      String id = arguments.getString("profile_id");
      Preconditions6.assertNotNull(id);
      this.profileId = id;
   }

   @Override
   public final void onRefresh() {
      this.loadProfile();
   }

   @Override
   public final String getAnalyticsName() {
      return "lasso_profile_fragment";
   }
}
