/*
 * Hosts a gallery picker and hands the user's choice back to the activity that started it. On
 * create it builds a GalleryControllerConfig, presets the starting tab when the launching intent
 * carries that extra, and installs a GalleryController into the fragment manager. Each selection
 * callback calls finishWithResult, which stores the picked item under its own extra key and
 * finishes with RESULT_OK. Cancelling also returns RESULT_OK, under a separate key with a null
 * value, so callers tell cancel from selection by key, not by result code.
 */
package com.facebook.lasso.ui.gallery;

import common.GalleryController;
import common.GalleryControllerConfig;
import common.GalleryControllerInstaller;
import common.GalleryResultListener;
import common.GalleryTab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;

/**
 * This Activity hosts a {@link GalleryController} and returns the selected item
 * to the creator as the activity result.
 */

public class GallerySelectActivity extends FbFragmentActivity implements GalleryResultListener {

  public GalleryController galleryController;

  /**
   * Puts one parcelable under the given key in a fresh intent, sets it as the OK result, then
   * finishes; the result is set before finish so it is in place when the activity closes.
   */
  private void finishWithResult(final String resultKey, final Parcelable resultValue) {
    final Intent intent = new Intent();
    final Bundle extras = new Bundle();
    extras.putParcelable(resultKey, resultValue);
    intent.putExtras(extras);

    this.setResult(Activity.RESULT_OK, intent);
    this.finish();
  }

  @Override
  public final void onActivityCreate(final Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(R.layout.kototoro_empty_activity);

    final GalleryControllerConfig config = new GalleryControllerConfig(this);
    final Intent startingIntent = getIntent();

    // The tab is only overridden when the extra is present; otherwise the config keeps whatever
    // starting tab its constructor gave it.
    if (startingIntent.hasExtra("extraStartingTabParam")) {
      config.startingTab = (GalleryTab) startingIntent.getSerializableExtra("extraStartingTabParam");
    }
    galleryController = new GalleryController();
    galleryController.config = config;

    GalleryControllerInstaller.install(getSupportFragmentManager(), galleryController);
  }

  @Override
  public final void onGalleryItemSelected(final GalleryMediaItem selectedItem) {
    finishWithResult("extraResultGalleryItem", selectedItem);
  }

  @Override
  public final void onGfycatGifSelected(final GfycatGif selectedGif) {
    finishWithResult("extraResultGfycatGifItem", selectedGif);
  }

  @Override
  public final void onCancel() {
    // Cancel still reports RESULT_OK, so the caller detects it by the presence of this key, whose
    // value is null.
    finishWithResult("extraResultBackAction", null);
  }
}
