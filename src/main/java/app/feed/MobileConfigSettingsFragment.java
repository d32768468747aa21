/*
 * Settings screen that fills its collaborators from the service context when it is created, then
 * shows them through a list. onCreate must run before onCreateView, because the adapter is given
 * the fragment itself and the fields are empty until onCreate has run.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.lasso.R;

import java.util.concurrent.ExecutorService;

public final class MobileConfigSettingsFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.mobileconfig.ui.MCAdvancedSettingsFragment";
    public MobileConfigManager dataSource;
    public GatekeeperStore mobileConfig;
    public MobileConfigSnapshot analyticsLogger;
    public ConfigProvider4 primaryLoader;
    public ConfigProvider4 secondaryLoader;
    public ExecutorService executor;
    public SettingsStore settingsStore;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument is false, so the inflated layout is not attached to the container
        // here. The framework attaches the returned view itself.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.mobileconfig_preference_list, container, false);
        ListView listView = (ListView) viewGroup.findViewById(R.id.mobileconfig_list);
        // The adapter is handed the whole fragment rather than single values, so any field it
        // reads must already be set by onCreate.
        listView.setAdapter(new MobileConfigListAdapter(this));
        return viewGroup;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All seven fields come from this one service context, resolved from the fragment's
        // current context. This means getContext must be non-null at this point.
        InjectorContext serviceContext = ServiceLocator2.get(getContext());
        this.mobileConfig = GatekeeperStore2.getInstance(serviceContext);
        this.primaryLoader = MobileConfigProviders.getPrimaryLoader(serviceContext);
        this.secondaryLoader = MobileConfigProviders.getSecondaryLoader(serviceContext);
        this.analyticsLogger = MobileConfigSnapshot.get(serviceContext);
        this.executor = ExecutorProvider.getExecutorService(serviceContext);
        this.settingsStore = new SettingsStore(serviceContext);
        this.dataSource = MobileConfigProviders.getManager(serviceContext);
        // The base class's creation logic runs only after every field has been assigned.
        super.onCreate(savedInstanceState);
    }
}
