/*
 * Checks Jackson round trips for two models built from their builders: a value serialised and read
 * back equals the original. It also checks that unknown keys are skipped and that a null session
 * id makes mapping fail. One ObjectMapper is shared by every step.
 */
package com.facebook.facecast.broadcast.model.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.feed.FacecastPageDataBuilder;
import app.feed.SessionConfigurationBuilder;

import com.facebook.youth.camera.configuration.session.SessionConfiguration;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class ModelJsonTest {
  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void modelsRoundTripThroughTheirJsonFormAndSkipUnknownKeys() throws Exception {
    FacecastPageDataBuilder page = new FacecastPageDataBuilder();
    page.episodeDataPillText = "Episode 3";
    page.titleText = "Cooking live";
    FacecastPageData data = new FacecastPageData(page);
    assertEquals(data, mapper.readValue(mapper.writeValueAsString(data), FacecastPageData.class));
    // The unknown "extra" key is skipped as a whole, so its nested show_page_title_text does not
    // replace the top-level "T". The pill text is absent from the JSON, so it stays null.
    FacecastPageData partial = mapper.readValue(
        "{\"extra\":{\"show_page_title_text\":\"nested\"},\"show_page_title_text\":\"T\"}", FacecastPageData.class);
    assertEquals("T", partial.titleText);
    assertNull(partial.episodeDataPillText);

    SessionConfigurationBuilder session = new SessionConfigurationBuilder();
    session.sessionId = "s1";
    SessionConfiguration config = new SessionConfiguration(session);
    // The round trip passes only if SessionConfiguration's equals compares the fields that were
    // written, including sessionId "s1".
    assertEquals(config, mapper.readValue(mapper.writeValueAsString(config), SessionConfiguration.class));
    try {
      mapper.readValue("{\"sessionId\":null}", SessionConfiguration.class);
      fail();
    } catch (JsonMappingException e) {
      // The session id is required.
    }
  }
}
