/*
 * Robolectric tests of EditClipHandler. When the PrecaptureConfiguration holds a captured clip,
 * the handler stores a CaptureSession in edit mode built from that clip and completes with HANDLED
 * through the sink. When it holds no clip, the handler stores no session and reports nothing. The
 * sink records only completion results, in order, so a test can check both the outcome and whether
 * one was sent at all.
 */
package com.facebook.lasso.camera.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.CaptureSession;
import X.CaptureSource;
import X.CapturedMediaBuilder;
import X.PrecaptureConfiguration;
import app.feed.ActionSink;
import app.feed.Constants;
import app.feed.DirtyTrackingMap;
import app.feed.EventResult;

import com.facebook.lasso.data.configuration.CapturedMedia;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditClipHandlerTest {
  /**
   * JUnit creates a new test object for each method, so each test starts with an empty result
   * list.
   */
  private final List<EventResult> results = new ArrayList<>();
  private final ActionSink sink =
      new ActionSink() {
        @Override public void dispatch(String message) {}
        @Override public void dispatch(String message, Object payload) {}
        // Both complete overloads record the result and ignore the payload; dispatch calls are
        // dropped.
        @Override public void complete(EventResult result) { results.add(result); }
        @Override public void complete(EventResult result, Object payload) { results.add(result); }
      };

  @Test
  public void clipToEditBecomesTheSessionInEditMode() {
    CapturedMediaBuilder builder = new CapturedMediaBuilder();
    builder.file = "file:///sdcard/DCIM/clip.mp4";
    builder.captureSource = CaptureSource.TEMPLATE_CLIP;
    CapturedMedia media = new CapturedMedia(builder);
    DirtyTrackingMap store = new DirtyTrackingMap();
    // The handler reads the clip only from the PrecaptureConfiguration entry in the store; no
    // event is passed.
    store.put(PrecaptureConfiguration.KEY, new PrecaptureConfiguration(media));

    new EditClipHandler().handle(sink, null, store, null);

    CaptureSession session = (CaptureSession) store.get(CaptureSession.KEY);
    assertSame(media, session.media);
    assertEquals(Constants.EDIT_MODE, session.mode);
    assertEquals("/sdcard/DCIM/clip.mp4", session.previewFile.getPath());
    assertEquals(CaptureSource.TEMPLATE_CLIP, session.captureSource);
    assertEquals(EventResult.HANDLED, results.get(0));
  }

  @Test
  public void withoutAClipNothingIsStoredOrReported() {
    DirtyTrackingMap store = new DirtyTrackingMap();
    // The configuration entry exists but holds null media.
    store.put(PrecaptureConfiguration.KEY, new PrecaptureConfiguration(null));

    new EditClipHandler().handle(sink, null, store, null);

    assertNull(store.get(CaptureSession.KEY));
    // Not even FAILED is reported in this case.
    assertEquals(0, results.size());
  }
}
