/*
 * Shows a sectioned, filterable list of friends and returns the one tapped. The result is either
 * composer target data set as the activity result, or a composer launched with that target.
 * onCreate builds the adapter and the async query handler. onResume starts the content query while
 * no cursor is loaded, and FriendQueryHandler delivers the cursor back through refreshList. The
 * filter box stays disabled until refreshList sees a cursor, and ids in excludedUserIds show a
 * tooltip instead of being picked.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class FriendSingleSelectorFragment extends BaseFragment implements BackPressHandler2, AdapterView.OnItemClickListener {
   public static final String __redex_internal_original_name = "com.facebook.katana.activity.profilelist.FriendSingleSelectorFragment";
   public ProfileListViewHolder listController;
   public TextView filterInput;
   public String filterText;
   /**
    * User ids that cannot be selected. Starts empty, is handed to the adapter in onCreate, and is
    * handed again in onResume once a cursor exists.
    */
   public ImmutableSet excludedUserIds;
   public ProfileListAdapter adapter;
   public FriendQueryHandler queryHandler;
   public final KeyboardHelper keyboardHelper;
   public ScopedProvider2 injectorScope;
   /**
    * Set in onCreate so that the next onCreateView submits the background task once. Cleared after
    * submitting, so recreating the view does not repeat it.
    */
   public boolean needsQuery;
   public ResultHost resultHost;

   public FriendSingleSelectorFragment() {
      this.keyboardHelper = new KeyboardHelper();
      this.needsQuery = false;
      this.excludedUserIds = ImmutableSet.of();
   }

   /**
    * Static so the query handler can call it with its weakly held fragment. A null cursor means
    * the query has not returned, so the loading state stays on and the filter box stays disabled.
    */
   public static void refreshList(final FriendSingleSelectorFragment fragment) {
      FriendCursorAdapter cursorAdapter = (FriendCursorAdapter) fragment.adapter;
      if (cursorAdapter.cursor == null) {
         fragment.listController.setLoading(true);
         return;
      } else {
         fragment.listController.setLoading(false);
         cursorAdapter.rebuildSections(cursorAdapter.cursor);
         // An empty result after rebuilding turns the loading state back on instead of showing an
         // empty list.
         if (fragment.adapter.getCount() == 0) {
            fragment.listController.setLoading(true);
         }
         // Filtering is enabled only after a cursor has arrived; onCreateView disables it.
         fragment.filterInput.setEnabled(true);
      }
   }

   @Override
   public final boolean onBackPressed() {
      // Hides the soft keyboard and returns false, reporting the press as not consumed.
      KeyboardHelper helper = this.keyboardHelper;
      helper.inputMethodManager.hideSoftInputFromWindow(helper.view.getWindowToken(), 0);
      return false;
   }

   @Override
   public final void onActivityResult(final int i, final int i2, final Intent intent) {
      // Any returned result is passed through unchanged as this activity's result, whatever the
      // request code, and the activity then finishes.
      super.onActivityResult(i, i2, intent);
      this.getActivity().setResult(i2, intent);
      this.getActivity().finish();
   }

   @Override
   public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
      final FacebookProfile item = (FacebookProfile) this.adapter.getItem(n);
      // An excluded profile is not selectable: a tooltip that never times out is attached to the
      // tapped row, and nothing is returned.
      if (this.excludedUserIds.contains(item.mId)) {
         final TooltipBuilder2 builder = TooltipPresenter.newBuilder(this.getActivity());
         builder.setHideTimeout(TooltipTimeout.NEVER);
         builder.setText(this.getResources().getString(R.string.profile_list_friend_timeline_wallpost_off));
         builder.build(CallerContext.A09("FriendSingleSelectorFragment")).attach(view);
         return;
      }
      // Builds a user-type target from the tapped profile's id, display name and picture URL.
      final ComposerTargetDataBuilder targetBuilder = ComposerTargetData.newBuilder();
      targetBuilder.targetId = item.mId;
      final ComposerTargetDataBuilder typedBuilder = targetBuilder.setTargetType(TargetType.USER);
      typedBuilder.setTargetName(item.mDisplayName);
      typedBuilder.setTargetProfilePicUri(item.mImageUrl);
      final ComposerTargetData build = typedBuilder.build();
      final Intent intent = this.getActivity().getIntent();
      // When the launching intent asks for it, the composer opens with the caller's configuration
      // plus this target, using request code 1, and its result comes back through
      // onActivityResult. Otherwise the target is returned directly.
      if (intent.getBooleanExtra("extra_go_to_composer_when_friend_selected", false)) {
         final ComposerConfiguration composerConfiguration = (ComposerConfiguration)intent.getSerializableExtra("extra_composer_configuration");
         final ComposerConfigurationBuilder configBuilder = ComposerConfiguration.A00(composerConfiguration);
         configBuilder.setTargetData(build);
         final ComposerLauncher composerLauncher = ((ComposerLauncher)ServiceLocator2.getService(1, 24979, this.injectorScope));
         composerLauncher.launchForResult(this, intent.getStringExtra("extra_composer_internal_session_id"), configBuilder.build(), 1);
      }
      else {
         final Intent intent2 = new Intent();
         intent2.putExtra("extra_composer_target_data", build);
         final ResultHost resultHost = this.resultHost;
         // The target data goes under extra_composer_target_data.
         resultHost.activity.setResult(Activity.RESULT_OK, intent2);
         resultHost.activity.finish();
      }
   }


   @Override
   public final void onCreate(final Bundle bundle) {
      super.onCreate(bundle);
      // The scope must exist before any service lookup, because every later getService call passes
      // it.
      this.injectorScope = new ScopedProvider2(5, ServiceLocator2.get(this.getContext()));
      this.resultHost = new ResultHost(this.getActivity());
      final HashSet<String> set = new HashSet<String>();
      // The adapter starts with an empty set and the excluded ids held at this moment. onResume
      // hands over the current ids once a cursor is loaded.
      this.adapter = new FriendListAdapter(this, this.getActivity(), set, (ProviderHolder13)ServiceLocator2.getService(2, 17148, this.injectorScope), this.excludedUserIds);
      // The handler constructor reads the activity's content resolver, so getActivity must not be
      // null at this point.
      this.queryHandler = new FriendQueryHandler(new WeakReference<>(this));
      this.needsQuery = true;
   }

   @Override
   public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
      final View inflate = layoutInflater.inflate(R.layout.profile_list_view, viewGroup, false);
      this.listController = new ProfileListViewHolder(inflate, this);
      ((TextView)inflate.findViewById(R.id.list_empty_text)).setText(R.string.profile_list_friends_no_content);
      this.listController.listView.setAdapter(this.adapter);
      this.filterInput = (TextView)inflate.findViewById(R.id.people_filter);
      // The watcher is added after the saved text is restored, so restoring the text does not
      // trigger it.
      this.filterInput.setText(this.filterText);
      this.filterInput.addTextChangedListener(new FilterTextWatcher(this));
      this.keyboardHelper.attach(this.filterInput, this.getContext());
      // Stays disabled until refreshList sees a loaded cursor.
      this.filterInput.setEnabled(false);
      this.filterInput.requestFocus();
      // Submitted only once after each onCreate; the result and error callbacks both receive this
      // fragment.
      if (this.needsQuery) {
         ((TaskRunner3)ServiceLocator2.getService(0, 8893, this.injectorScope)).submit("QUERY_VIEWER_CANNOT_POST_LIST_TASK_ID", new FriendQueryCallback(this), new FriendQueryErrorCallback(this));
         this.needsQuery = false;
         return inflate;
      }
      return inflate;
   }

   @Override
   public final void onDestroy() {
      // Cancels the tasks submitted through the runner before the fragment is torn down; a null
      // runner is skipped.
      final TaskRunner3 taskRunner3 = (TaskRunner3)ServiceLocator2.getService(0, 8893, this.injectorScope);
      if (taskRunner3 != null) {
         taskRunner3.cancelAll();
      }
      super.onDestroy();
   }

   @Override
   public final void onResume() {
      super.onResume();
      final FriendCursorAdapter cursorAdapter = (FriendCursorAdapter)this.adapter;
      // Queries only while no cursor is loaded, keeping rows whose display name is non-empty. The
      // cursor arrives in FriendQueryHandler.onQueryComplete, which calls refreshList again.
      if (cursorAdapter.cursor == null) {
         this.queryHandler.startQuery(1, null, FriendsContract.CONTENT_URI, ProfileQueryColumns.PROJECTION, "display_name IS NOT NULL AND LENGTH(display_name) > 0", null, null);
      }
      else {
         // With a cursor already loaded, the adapter receives the current excluded ids instead of
         // a new query.
         cursorAdapter.excludedUserIds = this.excludedUserIds;
      }
      ((FriendSuggestionsRunner)ServiceLocator2.getService(4, 32799, this.injectorScope)).fetchFriendSuggestions(new FriendSuggestionsCallback(this), null);
      // Runs right away, so the loading state shows until the query returns.
      refreshList(this);
   }
}
