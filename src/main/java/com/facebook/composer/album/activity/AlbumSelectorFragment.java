/*
 * Shows the album list as a full-screen dialog inside the host activity. onCreate reads the
 * AlbumSelectorInput from the fragment arguments and builds an AlbumSelectorState holding the
 * callbacks, the injector reference and the cancel handler; the later lifecycle methods all read
 * that state, so onCreate must run first. onCreateView picks whose albums to list, builds a Litho
 * component tree from an AlbumSectionFactory and wires the title bar's close button. onResume and
 * onPause register and unregister the state's cancel handler on the album event bus. Back presses
 * go to the host, and results for request 2312 go to the state's callbacks.
 */
package com.facebook.composer.album.activity;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SeeTranslationComponent;
import app.feed.AlbumSectionFactory;
import app.feed.CloseButtonClickListener;
import app.feed.CancelEventHandler;
import app.feed.AlbumSelectorState;
import app.feed.ActivityLauncher2;
import app.feed.BundleUtil;
import app.feed.Column;
import app.feed.Component;
import app.feed.ComponentTreeBuilder;
import app.feed.ComponentContext2;
import app.feed.BaseBottomSheetFragment;
import app.feed.TargetType;
import app.feed.NavigationBarBase;
import app.feed.DeferredRunnableHolder;
import app.feed.AlbumEventBus;
import app.feed.AlbumSelectorSession;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.album.model.AlbumSelectorInput;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.CustomLinearLayout;

import app.feed.AlbumSelectorCallbacks;

public class AlbumSelectorFragment extends BaseBottomSheetFragment {
   public AlbumSelectorSession selectorSession;
   public View rootView;
   public SecureContextHelper secureContextHelper;
   public APAProviderShape0S0000000 stateProvider;
   public AlbumSelectorInput albumSelectorInput;
   public AlbumSelectorState state;
   public ScopedProvider2 scopedProvider;

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // The dialog fills the screen with no title bar; the background -1 is opaque white.
      View container = new CustomLinearLayout(this.A0C());
      container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      Dialog dialog = new Dialog(this.A0C());
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(container);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      return dialog;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      InjectorContext serviceLocator = ServiceLocator2.get(this.getContext());
      this.scopedProvider = new ScopedProvider2(2, serviceLocator);
      this.stateProvider = new APAProviderShape0S0000000(serviceLocator, 79);
      this.secureContextHelper = ActivityLauncher2.getInstance(serviceLocator);
      this.selectorSession = new AlbumSelectorSession();
      // The key must match the one AlbumSelectorActivity uses when it builds the arguments;
      // whatever is read here is handed to the state unchanged.
      this.albumSelectorInput = (AlbumSelectorInput)this.mArguments.getParcelable("extra_album_selector_input");
      this.state = new AlbumSelectorState(this.stateProvider, new AlbumSelectorCallbacks(this), this.albumSelectorInput);
   }

   @Override
   public final boolean onBackPressed() {
      // When the host implements SeeTranslationComponent, as AlbumSelectorActivity does, the
      // cancel is handed to it so it can go back and log the exit.
      if (this.A1F() instanceof SeeTranslationComponent) {
         ((SeeTranslationComponent)this.A1F()).onSelectionCancelled();
      } else {
         this.A12();
      }

      // Returns true on both branches, so the back press is always reported as handled.
      return true;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Results for any other request code are ignored here once the superclass has seen them.
      if (requestCode == 2312) {
         AlbumSelectorState selectorState = this.state;
         // Only RESULT_OK carries an album; any other result leaves the selection unchanged.
         if (resultCode == Activity.RESULT_OK) {
            GraphQLAlbum album = (GraphQLAlbum)BundleUtil.getFlattenableExtra(data, "resultAlbum");
            selectorState.callbacks.onAlbumChosen(album, true);
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.rootView = inflater.inflate(R.layout.album_selector_linear_view, container, false);
      AlbumSelectorState selectorState = this.state;
      LithoView lithoView = (LithoView)this.rootView.findViewById(R.id.litho_view);
      ViewerContext viewerContext = selectorState.selectorInput.viewerContext;
      String userId;
      // The viewer context in the input takes precedence; only when it is absent is the user id
      // looked up through the injector.
      if (viewerContext != null) {
         userId = viewerContext.mUserId;
      } else {
         userId = (String)ServiceLocator2.getScopedInstance(1, 8855, selectorState.injectorRef);
      }

      ComposerTargetData targetData = selectorState.selectorInput.getComposerTargetData();
      // Group targets list the group's albums instead of the user's
      String ownerId = userId;
      if (targetData != null) {
         if (targetData.getTargetType() == TargetType.GROUP) {
            // For example, a group target with id 123 gives ownerId "123"; any other target type,
            // or no target data, keeps the user id.
            ownerId = Long.toString(targetData.getTargetId());
         }
      }

      ComponentContext2 componentContext = lithoView.componentContext;
      // The helper is given this LithoView's component context and a logging configuration named
      // AlbumSelectorController before the builder is created from it.
      DeferredRunnableHolder sectionsHelper = (DeferredRunnableHolder)ServiceLocator2.getInstance(16764, selectorState.injectorRef);
      sectionsHelper.setComponentContext(componentContext);
      sectionsHelper.setLoggingConfiguration(LoggingConfiguration.newBuilder("AlbumSelectorController").build());
      Component column = Column.create(componentContext).column;
      // The section factory receives the shared state and the owner id chosen above.
      ComponentBuilderCBuilderShape0_0S0400000 builder = sectionsHelper.createComponentBuilder(new AlbumSectionFactory(selectorState, ownerId));
      builder.ACv(column, 5);
      builder.ACv(column, 3);
      ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, builder);
      treeBuilder.incrementalMount = false;
      lithoView.setComponentTree(treeBuilder.build());
      NavigationBarBase titleBar = (NavigationBarBase)this.rootView.findViewById(R.id.titlebar);
      titleBar.setTitle(R.string.composer_photos_album_select);
      // The close button's listener is bound to the shared state, not to this fragment.
      titleBar.setBackButtonVisible(new CloseButtonClickListener(selectorState));
      return this.rootView;
   }

   @Override
   public final void onPause() {
      AlbumSelectorState selectorState = this.state;
      ((AlbumEventBus)ServiceLocator2.getScopedInstance(0, 25795, selectorState.injectorRef)).unregister(selectorState.cancelHandler);
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      AlbumSelectorState selectorState = this.state;
      // The handler is created once and reused, so each resume registers and each pause
      // unregisters the same object instead of adding new ones.
      if (selectorState.cancelHandler == null) {
         selectorState.cancelHandler = new CancelEventHandler(selectorState);
      }

      ((AlbumEventBus)ServiceLocator2.getScopedInstance(0, 25795, selectorState.injectorRef)).register(selectorState.cancelHandler);
   }
}
