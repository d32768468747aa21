/*
 * Runs the 3D photo preview fragment on photo files written by the test and checks both ways it
 * can end. With the depth-format gate set and depth data appended as markup after the PNG, the
 * fragment uses that depth instead of a CNN and writes it to the dual-lens depth path; Done then
 * returns the photo and the depth path as the result. With no gate and no embedded depth, the
 * fragment uses the CNN, gets no depth, and its error dialog's positive button finishes the
 * activity. The gate is cleared after each test so it cannot leak into the next one.
 */
package com.facebook.composer.photo3d.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed.GatekeeperStoreImpl;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.lasso.R;

import X.DepthPaths;
import X.DepthSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Photo3DPreviewFragmentTest {

  @After
  public void clearDepthFormat() {
    GatekeeperStoreImpl.set(DepthSettings.DEPTH_FORMAT, null);
  }

  /**
   * An 8 by 6 solid-colour bitmap compressed as PNG gives small, valid image bytes; the quality of
   * 100 is ignored for lossless PNG.
   */
  private static byte[] png(int color) {
    Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  /** Hosts the fragment on a photo file, as the composer hands it one, and lets its work end. */
  private static Photo3DPreviewFragment show(FragmentActivity activity, File photo) throws InterruptedException {
    // The fragment reads its photo from the COMPOSER_PHOTO3D_MEDIA_ITEM argument, so the media
    // item wraps a file URI to the temp file.
    MediaData data = new MediaData();
    data.mUri = Uri.fromFile(photo);
    Bundle arguments = new Bundle();
    arguments.putParcelable("COMPOSER_PHOTO3D_MEDIA_ITEM", new MediaItem(new LocalMediaData(data)));
    Photo3DPreviewFragment fragment = new Photo3DPreviewFragment();
    fragment.setArguments(arguments);
    // commitNow attaches the fragment synchronously, so its work has started before the wait
    // below.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Polls timeoutFuture for up to 250 rounds of 20 ms, about five seconds. The looper is then
    // idled so results posted back reach the views and the dialog.
    for (int i = 0; i < 250 && !fragment.timeoutFuture.isDone(); i++) {
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    return fragment;
  }

  @Test
  public void aPhotoWithTheCamerasDepthBecomesA3DPhotoThatDoneHandsBack() throws Exception {
    GatekeeperStoreImpl.set(DepthSettings.DEPTH_FORMAT, 1);
    File photo = File.createTempFile("dual_lens", ".png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // The PNG is written first and the depth markup appended after it, so the file still decodes
      // as the blue image while carrying the depth data.
      out.write(png(Color.BLUE));
      // ISO-8859-1 maps each character to one byte, so the Base64 text is stored byte for byte.
      out.write(("<x:xmpmeta GDepth:Data=\"" + Base64.encodeToString(png(Color.DKGRAY), Base64.NO_WRAP) + "\"/>")
          .getBytes(StandardCharsets.ISO_8859_1));
    }
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Photo3DPreviewFragment fragment = show(activity, photo);

    assertFalse(fragment.usesCnn);
    String depth = DepthPaths.get(null).dualLensDepthPath;
    assertEquals(fragment.depthMapPath, depth);
    // A non-empty file at that path shows the embedded depth was extracted and written.
    assertTrue(new File(depth).length() > 0);
    assertTrue(((TextView) fragment.lithoView.findViewById(R.id.photo3d_preview_status)).getText().toString()
        .startsWith("3D photo ready"));
    fragment.lithoView.findViewById(R.id.photo3d_preview_done).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    // The returned media item still points at the original photo file, while the depth path
    // travels as a separate extra.
    assertEquals(photo.getPath(), ((MediaItem) result.getParcelableExtra("COMPOSER_PHOTO3D_MEDIA_ITEM")).getFilePath());
    assertEquals(depth, result.getStringExtra("COMPOSER_PHOTO3D_DUAL_LENS_DEPTH_PATH"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withNoDepthFromTheBackEndTheErrorDialogClosesTheScreen() throws Exception {
    // Only plain red PNG bytes are written and the gate is left unset, so there is no embedded
    // depth to use.
    File photo = File.createTempFile("plain", ".png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      out.write(png(Color.RED));
    }
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Photo3DPreviewFragment fragment = show(activity, photo);

    assertTrue(fragment.usesCnn);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Couldn't create 3D photo", shadowOf(dialog).getTitle().toString());
    // The idle after the click runs any work it queued before isFinishing is checked.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }
}
