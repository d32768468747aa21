/*
 * Renders a group's membership list as one GroupsMembershipComponent inside a LithoView. onCreate
 * takes the sections helper and analytics logger from the context's locator, reads group_feed_id
 * and sets up the helper. onCreateView, which Android runs after onCreate, then hands the helper's
 * controller and the group id to the component.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class GroupsMembershipFragment extends BaseFragment implements AnalyticsProvider {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupsMembershipFragment";
    public GroupsAnalyticsLogger feedSession;
    public String groupFeedId;
    public DeferredRunnableHolder sectionsHelper;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a context, no view is created and null is returned.
        if (getContext() == null) {
            return null;
        }
        ComponentContext2 componentContext = new ComponentContext2(getContext());
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(342);
        ComponentBuilderCBuilderShape4_0S0400000.A5T(builder, componentContext, new GroupsMembershipComponent());
        // sectionsHelper is assigned in onCreate; if this ran first, it would throw
        // NullPointerException.
        SectionsController controller = this.sectionsHelper.controller;
        GroupsMembershipComponent membershipComponent = (GroupsMembershipComponent) builder.A03;
        membershipComponent.controller = controller;
        membershipComponent.groupId = this.groupFeedId;
        ((BitSet) builder.A00).set(0);
        ComponentUtils2.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
        return LithoView.create(componentContext, (GroupsMembershipComponent) builder.A03);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext fbInjector = ServiceLocator2.get(getContext());
        this.sectionsHelper = DeferredRunnableHolder.getInstance(fbInjector);
        this.feedSession = GroupsAnalyticsLogger.getInstance(fbInjector);
        this.groupFeedId = this.A0A.getString("group_feed_id");
        this.A0A.get("groups_members_tab_entry_point");
        // The helper is initialized and given its logging configuration before its
        // lifecycleObserver is passed to A1O.
        this.sectionsHelper.initialize(getContext());
        this.sectionsHelper.setLoggingConfiguration(LoggingConfiguration.newBuilder("GroupsMembershipFragment").build());
        A1O(this.sectionsHelper.lifecycleObserver);
        this.A0A.getString("group_admin_type");
    }

    @Override
    public final String getAnalyticsName() {
        return "group_mall_membership_new_fragment";
    }

    @Override
    public final Map getLoggingParams() {
        Map params = new HashMap();
        // group_id is added only when A0A exists and holds group_feed_id; otherwise an empty map
        // is returned.
        if (!(this.A0A == null || this.A0A.getString("group_feed_id") == null)) {
            params.put("group_id", this.A0A.getString("group_feed_id"));
        }
        return params;
    }
}
