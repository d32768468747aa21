/*
 * Checks that CapturedMediaDeserializer, registered on a Jackson ObjectMapper through a
 * SimpleModule, rebuilds a CapturedMedia from saved JSON. The sample includes an unrecognized
 * nested field and an explicit null trim, and the read must still succeed with the known fields
 * filled.
 */
package com.facebook.lasso.data.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CaptureSource;
import X.ProcessingState;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@SuppressWarnings("unchecked")
public class CapturedMediaDeserializerTest {
  @Test
  public void savedClipIsReadBackFromItsJson() throws Exception {
    // The raw Class cast, covered by the class-level unchecked suppression, lets the deserializer
    // be registered for CapturedMedia without matching type parameters.
    ObjectMapper mapper =
        new ObjectMapper()
            .registerModule(
                new SimpleModule().addDeserializer((Class) CapturedMedia.class, new CapturedMediaDeserializer()));
    String json =
        "{\"file\":\"file:///sdcard/clip.mp4\",\"durationMs\":4200,\"captureSource\":\"GALLERY\","
            + "\"width\":720,\"height\":1280,\"processingState\":\"TRANSCODED\",\"clientId\":\"c1\","
            + "\"unknownField\":{\"a\":[1,2]},\"isRecordedWithMusic\":true,\"videoTrimParams\":null}";

    CapturedMedia media = mapper.readValue(json, CapturedMedia.class);

    assertEquals("/sdcard/clip.mp4", media.getUri().getPath());
    assertEquals(4200, media.mDurationMs);
    assertEquals(CaptureSource.GALLERY, media.getCaptureSource());
    assertEquals(1280, media.mHeight);
    assertEquals(ProcessingState.TRANSCODED, media.mProcessingState);
    assertEquals("c1", media.mClientId);
    // The music flag from the JSON and isAvailable must both be true for this sample.
    assertTrue(media.mIsRecordedWithMusic && media.isAvailable());
  }
}
