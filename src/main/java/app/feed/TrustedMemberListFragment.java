/*
 * Fragment that shows the trusted-members list through a DeferredRunnableHolder. A1N gets the
 * holder, binds it to the activity, gives it a logging configuration and passes its lifecycle
 * observer to A1O. A0q later asks the same holder for a view whose component comes from a
 * GroupFeedSectionProvider over this fragment.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class TrustedMemberListFragment extends GroupFeedAnalyticsFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupsTrustedMemberListFragment";
    public DeferredRunnableHolder component;

    @Override
    public final String Adz() {
        return "groups_trusted_members_list";
    }

    @Override
    public final View A0q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Needs A1N to have run first, because component is assigned only there.
        DeferredRunnableHolder lithoView = this.component;
        return lithoView.createView(lithoView.withSectionFactory(new GroupFeedSectionProvider(this)).createComponent());
    }

    @Override
    public final void A1N(Bundle bundle) {
        super.A1N(bundle);
        DeferredRunnableHolder lithoViewFactory = DeferredRunnableHolder.getInstance(ServiceLocator2.get(getContext()));
        this.component = lithoViewFactory;
        // requireActivity throws when the fragment has no activity, so A1N must run while the
        // fragment is attached.
        lithoViewFactory.bindTo(requireActivity());
        this.component.setLoggingConfiguration(LoggingConfiguration.newBuilder("GroupsTrustedMemberListFragment").build());
        A1O(this.component.lifecycleObserver);
    }
}
