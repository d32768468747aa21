/*
 * Hosts the album picker: on creation it reads the AlbumSelectorInput from the launching intent
 * and, unless a fragment is already in the container, adds an AlbumSelectorFragment carrying the
 * same input. The fragment reports back through the SeeTranslationComponent callbacks.
 * onAlbumSelected logs the choice, returns an RESULT_OK result holding the album and finishes.
 * onSelectionCancelled and the system back press both go back and log an exit, each with its own
 * cancel source. The logger and input set in onActivityCreate are read by every callback, so they
 * must be set before any callback runs.
 */
package com.facebook.composer.album.activity;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SeeTranslationComponent;
import app.feed.ComponentTypes;
import androidx.fragment.app.FragmentTransaction;
import app.feed.AudienceOptionData;
import app.feed.BundleUtil;
import app.feed.CancelSource;
import app.feed.UploadLogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.album.model.AlbumSelectorInput;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.lasso.R;
import com.google.common.base.Objects;

public class AlbumSelectorActivity extends FbFragmentActivity implements SeeTranslationComponent {
   public UploadLogger logger;
   public AlbumSelectorInput albumSelectorInput;
   public ScopedProvider2 scopedProvider;

   @Override
   public final void onActivityCreate(Bundle savedInstanceState) {
      super.onActivityCreate(savedInstanceState);
      InjectorContext serviceLocator = ServiceLocator2.get(this);
      this.scopedProvider = new ScopedProvider2(1, serviceLocator);
      this.logger = UploadLogger.getInstance(serviceLocator);
      this.setContentView(R.layout.album_selector_activity);
      // Both callbacks and the back handler dereference this input, so the launching intent must
      // carry this extra.
      this.albumSelectorInput = (AlbumSelectorInput)this.getIntent().getParcelableExtra("extra_album_selector_input");
      // After a configuration change the fragment manager restores the existing fragment into the
      // container, so a new one is added only when none is there; without this check two selectors
      // would be stacked.
      if ((AlbumSelectorFragment)this.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
         Bundle arguments = new Bundle();
         arguments.putParcelable("extra_album_selector_input", this.albumSelectorInput);
         Fragment fragment = new AlbumSelectorFragment();
         fragment.setArguments(arguments);
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.add(R.id.fragment_container, fragment);
         transaction.commit();
      }

   }

   @Override
   public final void onSelectionCancelled() {
      // Calls the superclass directly rather than this class's onBackPressed, so the exit is
      // logged once, as UI_CANCEL, and not also as SYSTEM_CANCEL.
      super.onBackPressed();
      CancelSource cancelSource = CancelSource.UI_CANCEL;
      this.logger.logAlbumExit(this.albumSelectorInput.composerSessionId, cancelSource);
   }

   @Override
   public final void onAlbumSelected(GraphQLAlbum album) {
      AudienceOptionData selectedAlbum = this.albumSelectorInput.selectedAlbum;
      // 3355 is "id".hashCode(), the album id field; picking the current album again clears the selection
      if (selectedAlbum != null && Objects.equal(selectedAlbum.getString(3355), album.getId())) {
         album = null;
         this.logger.logPigeonEvent(ComponentTypes.ALBUM_UNSELECTED, this.albumSelectorInput.composerSessionId);
      } else {
         this.logger.logPigeonEvent(ComponentTypes.ALBUM_SELECTED, this.albumSelectorInput.composerSessionId);
      }

      Intent result = new Intent();
      BundleUtil.putFlattenableExtra(result, "extra_selected_album", album);
      // The caller gets the chosen album, or null when the selection was cleared.
      this.setResult(Activity.RESULT_OK, result);
      this.finish();
   }

   @Override
   public final void onBackPressed() {
      // Cancels made in the UI go through onSelectionCancelled, which skips this override, so the
      // SYSTEM_CANCEL logged here does not double a UI cancel.
      super.onBackPressed();
      CancelSource cancelSource = CancelSource.SYSTEM_CANCEL;
      this.logger.logAlbumExit(this.albumSelectorInput.composerSessionId, cancelSource);
   }
}
