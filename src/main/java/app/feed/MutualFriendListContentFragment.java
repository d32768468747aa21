/*
 * Shows a profile's mutual friends as a Litho sections list with a search box above it, and times
 * the load with a QuickPerformanceLogger marker. onCreate attaches the list section for profileId
 * and starts the marker if the fragment is already visible; otherwise setUserVisibleHint starts it
 * on first visibility. ContentLoadingListener, created in onViewCreated, ends the marker when
 * content loads and sets markerEnded. onDestroyView and repeated hiding end the marker with code
 * 4. Search text changes resubmit the mutual friends query through the same
 * ComponentBuilderProvider.
 */
package app.feed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.BitSet;

public final class MutualFriendListContentFragment extends BaseFragment implements ContentAware, SearchTextListener {
    public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.MutualFriendListContentFragment";
    public ContentListener contentListener;
    public LithoView emptyView;
    /**
     * markerStarted stops the marker from being started twice. markerEnded is set by
     * ContentLoadingListener so the load result is reported once.
     */
    public boolean markerEnded = false;
    public boolean markerStarted = false;
    /**
     * Stays empty when the fragment has no arguments.
     */
    public String profileId = "";
    public ComponentBuilderProvider sectionsHelper;
    public DeferredRunnableHolder listConfig;
    public ScopedProvider2 injectorScope;
    /**
     * True while the search text is empty.
     */
    public boolean isFeatureEnabled = true;
    /**
     * Records the first hide; each later hide ends the marker.
     */
    public boolean wasHidden = false;
    public boolean wasVisible;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.friendlist_content_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        this.emptyView = null;
        if(this.markerStarted) {
            ((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, this.injectorScope)).markerEnd(4063235, (short) 4);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LithoView searchView = (LithoView) requireViewById(R.id.friendlist_search);
        ComponentBuilderCBuilderShape2_0S0400000 builder = FriendListSearchComponent.createComponent(searchView.componentContext);
        FriendListSearchComponent what = (FriendListSearchComponent) builder.A03;
        what.searchTextListener = this;
        ((BitSet) builder.A00).set(0);
        searchView.setComponentWithoutReconciliation(builder.ACk());
        // The listener holds this fragment and reads its marker flags, visibility flag and
        // injectorScope.
        this.contentListener = new ContentLoadingListener(this);
        ((ViewGroup) requireViewById(R.id.friendlist_content)).addView(this.sectionsHelper.createView(new MutualFriendListSectionCreator(this)));
        this.emptyView = (LithoView) requireViewById(R.id.friendlist_empty_view);
    }

    /**
     * Starts the load marker when the fragment is first shown and ends it when
     * the fragment is hidden again.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser, boolean z) {
        super.setUserVisibleHint(isVisibleToUser, z);
        // The first hide only sets wasHidden; each later hide ends the marker with code 4.
        if (!isVisibleToUser) {
            if (this.wasHidden) {
                ((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, this.injectorScope))
                    .markerEnd(4063235, (short) 4);
                return;
            } else {
                this.wasHidden = true;
                return;
            }
        } else if(!this.markerStarted) {
        	// Starting only while markerStarted is false keeps later visibility changes from
        	// restarting the timing.
        	this.markerStarted = true;
            ((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, this.injectorScope))
                .markerStart(4063235);
        }
        
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.injectorScope = new ScopedProvider2(3, locator);
        this.sectionsHelper = new ComponentBuilderProvider(locator);
        this.listConfig = DeferredRunnableHolder.getInstance(locator);
        BaseBundle bundle = super.arguments;
        // Without arguments profileId keeps its empty default. With arguments but no id key,
        // getString returns null.
        if (bundle != null) {
            this.profileId = bundle.getString("com.facebook.katana.profile.id");
        }

        LoggingConfiguration logConfig = LoggingConfiguration.newBuilder("MutualFriendListContentFragment").build();
        ComponentContext4 componentContext = new ComponentContext4(getContext());
        MutualFriendListContentBuilder friendListC = new MutualFriendListContentBuilder();
        MutualFriendListContentProps contentProps = new MutualFriendListContentProps(componentContext.androidContext);
        MutualFriendListContentBuilder.init(friendListC, componentContext, contentProps);
        friendListC.props.profileId = this.profileId;
        friendListC.propsSet.set(0);
        ComponentBuilder3.checkArgs(1, friendListC.propsSet, friendListC.requiredProps);
        this.sectionsHelper.attach(this, friendListC.props, logConfig, this.listConfig);
        // Starts the marker here when the fragment is already visible at creation;
        // setUserVisibleHint covers visibility that comes later.
        if (!this.markerStarted) {
            if (getUserVisibleHint())
            {
            	this.markerStarted = true;
            	((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, this.injectorScope))
                    .markerStart(4063235);
            }
        }
        return;
    }

    @Override
    public final void onSearchTextChanged(String searchText) {
        // Empty text, for example after the box is cleared, sets isFeatureEnabled back to true.
        // Each change submits a fresh query for the current text.
        this.isFeatureEnabled = StringUtil.isEmpty(searchText);
        this.sectionsHelper.submitQuery("friendlist_configuration_update", 
            ((FriendListQueryFactory) ServiceLocator2.getInstance(0, 25704, this.injectorScope)).getMutualFriendsQuery(this.profileId, searchText));
        
        return;
    }

    @Override
    public final void refresh() {
        ((FriendListComponent) ServiceLocator2.getInstance(1, 25706, this.injectorScope)).refresh(true);
    }
}
