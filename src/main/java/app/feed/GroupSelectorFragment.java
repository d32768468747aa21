/*
 * Lets the user pick a group to post in. onCreate resolves the services and creates the adapter
 * and the status map, and onCreateView wires the list, the filter field and the keyboard helper.
 * Each onResume starts a group fetch whose GroupsFetchCallback fills groups and groupPostStatuses
 * and refreshes the adapter, and onPause cancels that fetch. A tap on a row builds
 * ComposerTargetData from the group and its stored post status. It then either opens the composer
 * for that group or returns the data as the activity result.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.model.FacebookGroup;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupSelectorFragment extends BaseFragment implements BackPressHandler2, AdapterView.OnItemClickListener {
    public static final String __redex_internal_original_name = "com.facebook.composer.groups.selector.GroupSelectorFragment";
    public ComposerLauncher composerLauncher;
    public Toaster2 dataController;
    public GraphQLService2 groupsService;
    public final KeyboardHelper keyboardHelper = new KeyboardHelper();
    public ProfileListAdapter groupAdapter;
    /**
     * Replaced with a new list by GroupsFetchCallback on every successful fetch, and handed to the
     * adapter as its profiles.
     */
    public List groups;
    /**
     * Maps a group id, as a decimal string, to its post status; GroupsFetchCallback writes it and
     * onItemClick reads it.
     */
    public Map groupPostStatuses;
    public TextView filterInput;
    public ProfileListViewHolder listViewHolder;
    /**
     * Its activity receives the RESULT_OK intent and is finished when the caller did not ask to go
     * to the composer.
     */
    public GroupSelectorHolder finisher;
    /**
     * Runs the "fetchGroups" task started in onResume; onPause cancels everything it runs.
     */
    public TaskRunner3 sessionManager;
    public AudienceHelper userProvider;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is not attached to the container here; the fragment host attaches the returned
        // view.
        View view = layoutInflater.inflate(R.layout.profile_list_view, viewGroup, false);
        this.listViewHolder = new ProfileListViewHolder(view, this);
        ((TextView) ViewFinder.find(view, R.id.list_empty_text)).setText(R.string.groups_no_content);
        this.filterInput = (TextView) ViewFinder.find(view, R.id.people_filter);
        // The watcher gets this fragment so typing in the field can filter the list.
        this.filterInput.addTextChangedListener(new SearchTextWatcher(this));
        this.keyboardHelper.attach(this.filterInput, getContext());
        // Focus goes to the filter field unless the launching intent sets "disable_search_focus"
        // to true; a missing extra counts as false.
        if (!getActivity().getIntent().getBooleanExtra("disable_search_focus", false)) {
            this.filterInput.requestFocus();
        }
        AbsListView listView = this.listViewHolder.listView;
        // Uses the adapter built in onCreate, which the fragment lifecycle runs before
        // onCreateView.
        listView.setAdapter(this.groupAdapter);
        listView.setFastScrollEnabled(false);
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.composerLauncher = ComposerLauncherProvider.get();
        this.sessionManager = TaskRunner3.getInstance(locator);
        this.dataController = Toaster2.getInstance(locator);
        this.groupsService = GraphQLService2.getInstance(locator);
        this.userProvider = new AudienceHelper(locator);
        this.groupAdapter = new GroupListAdapter(getActivity());
        // Starts empty; it is filled only once a fetch succeeds.
        this.groupPostStatuses = new HashMap();
    }

    @Override
    public final boolean onBackPressed() {
        KeyboardHelper helper = this.keyboardHelper;
        InputMethodManager inputMethodManager = helper.inputMethodManager;
        // Hides the soft keyboard for the filter field that keyboardHelper was given in
        // onCreateView.
        inputMethodManager.hideSoftInputFromWindow(helper.view.getWindowToken(), 0);
        // Returning false means the back press is not reported as handled here.
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the fetch queued in onResume; the next resume starts a new one.
        this.sessionManager.cancelAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The loading state stays on until GroupsFetchCallback clears it in onSuccess or in
        // onFailure.
        this.listViewHolder.setLoading(true);
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(338);
        query.addListVariable(ImmutableList.of("time_spent_prediction"), 8);
        query.putScaleParam(SamplingProvider.getDefault().toDouble(), 3);
        // The variables are set on the first query object, and its params are then copied onto a
        // request built from a second query of the same shape.
        GraphQlQueryParamSet graphQlQueryParamSet = ((GraphQlQuery) query).params;
        GraphQLRequest2 request = GraphQLRequest2.fromQuery(new GQSQStringShape0S0000000(338));
        request.setParams(graphQlQueryParamSet);
        AudienceHelper audienceHelper = this.userProvider;
        // Serve the list from cache when the config allows it
        if (audienceHelper.config.getBoolean(285447821923005L)) {
            request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
            request.setCacheTtl(audienceHelper.config.getLong(566922798302847L, 3600));
        }
        // GroupsFetchCallback takes this fragment and writes its results straight into the fields
        // above.
        this.sessionManager.execute("fetchGroups", this.groupsService.query(request), new GroupsFetchCallback(this));
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        // The position indexes the adapter's current items, which may be a filtered subset of
        // groups.
        FacebookProfile facebookProfile = (FacebookGroup) this.groupAdapter.getItem(i);
        // The key matches because GroupsFetchCallback parsed mId from that same id string; for
        // example, "42" parses to 42 and String.valueOf gives back "42".
        GraphQLGroupPostStatus graphQLGroupPostStatus = (GraphQLGroupPostStatus) this.groupPostStatuses.get(String.valueOf(facebookProfile.mId));
        ComposerTargetDataBuilder targetBuilder = ComposerTargetData.newBuilder();
        targetBuilder.targetId = facebookProfile.mId;
        ComposerTargetDataBuilder typedBuilder = targetBuilder.setTargetType(TargetType.GROUP);
        typedBuilder.setTargetName(facebookProfile.mDisplayName);
        // A group with no stored status is sent as UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
        // null.
        typedBuilder.setGroupPostStatus(graphQLGroupPostStatus == null ? GraphQLGroupPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : graphQLGroupPostStatus);
        ComposerTargetData targetData = typedBuilder.build();
        Intent intent = getActivity().getIntent();
        // Either open the composer for the chosen group or hand the group back to the caller
        if (intent.getBooleanExtra("go_to_composer_when_group_selected", false)) {
            ComposerConfiguration composerConfiguration = (ComposerConfiguration) intent.getSerializableExtra("extra_composer_configuration");
            // Starts from the configuration passed in the intent and replaces only the target
            // data.
            ComposerConfigurationBuilder configBuilder = ComposerConfiguration.builderFrom(composerConfiguration);
            configBuilder.setTargetData(targetData);
            ComposerLauncher composerLauncher = this.composerLauncher;
            // The composer is launched with request code 1, reusing the caller's internal session
            // id.
            composerLauncher.launchForResult(this, intent.getStringExtra("extra_composer_internal_session_id"), configBuilder.build(), 1);
            // The selector activity closes as soon as the composer has been launched.
            getActivity().finish();
            return;
        }
        Intent intent2 = new Intent();
        intent2.putExtra("extra_composer_target_data", targetData);
        GroupSelectorHolder groupSelectorHolder = this.finisher;
        // The caller reads the group from "extra_composer_target_data".
        groupSelectorHolder.activity.setResult(Activity.RESULT_OK, intent2);
        groupSelectorHolder.activity.finish();
    }
}
