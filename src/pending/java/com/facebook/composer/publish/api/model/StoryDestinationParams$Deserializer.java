/*
 * Reads one JSON object into a StoryDestinationParamsBuilder, one key at a time, then builds a
 * StoryDestinationParams from it. Known keys fill the matching builder field and unknown keys are
 * skipped. Any exception is passed to handleParseError before the build.
 */
package com.facebook.composer.publish.api.model;

import feed.DeserializerContext;
import app.feed.JsonGeneratorHelper;
import feed.JsonInput;
import app.feed.JsonParseStep;
import app.feed.JsonToken2;
import app.feed.Preconditions6;
import feed.StoryDestinationParamsBuilder;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class StoryDestinationParams$Deserializer extends JsonDeserializer {
  @Override
  public final java.lang.Object deserialize(JsonInput jp, DeserializerContext ctxt) {
    StoryDestinationParamsBuilder newmodel = new StoryDestinationParamsBuilder();
    
    try {
      do {
        // Tokens that are not keys, such as the opening brace on the first pass, are passed over.
        // In a do-while, continue jumps straight to the advance in the loop condition.
        if(jp.getCurrentToken() != JsonToken2.FIELD_NAME) {
          continue;
        }
        java.lang.String fieldName = jp.getCurrentName();
        // Moves from the key to its value, so each case reads the value token, not the name.
        jp.nextToken();
        switch(fieldName) {
          case "birthdays_story_ids":
            // Each of the six list keys reads a list of strings and hands it to checkNotNull under
            // the field's name.
            Preconditions6.checkNotNull(newmodel.birthdaysStoryIds = JsonGeneratorHelper.readList(jp, ctxt, java.lang.String.class, null), "birthdaysStoryIds");
            break;
          case "channel_ids":
            Preconditions6.checkNotNull(newmodel.channelIds = JsonGeneratorHelper.readList(jp, ctxt, java.lang.String.class, null), "channelIds");
            break;
          case "event_ids":
            Preconditions6.checkNotNull(newmodel.eventIds = JsonGeneratorHelper.readList(jp, ctxt, java.lang.String.class, null), "eventIds");
            break;
          case "goodwill_story_ids":
            Preconditions6.checkNotNull(newmodel.goodwillStoryIds = JsonGeneratorHelper.readList(jp, ctxt, java.lang.String.class, null), "goodwillStoryIds");
            break;
          case "group_ids":
            Preconditions6.checkNotNull(newmodel.groupIds = JsonGeneratorHelper.readList(jp, ctxt, java.lang.String.class, null), "groupIds");
            break;
          case "is_private":
            newmodel.isPrivate = jp.getBooleanValue();
            break;
          case "multi_author_story_destination_params":
            newmodel.multiAuthorStoryDestinationParams = (MultiAuthorStoryDestinationParams) JsonGeneratorHelper.readObject(MultiAuthorStoryDestinationParams.class, jp, ctxt);
            break;
          case "reply_to_story_thread_id":
            newmodel.replyToStoryThreadId = JsonGeneratorHelper.readString(jp);
            break;
          case "send_to_page_ids":
            Preconditions6.checkNotNull(newmodel.sendToPageIds = JsonGeneratorHelper.readList(jp, ctxt, java.lang.String.class, null), "sendToPageIds");
            break;
          default:
            // Skips the whole value of an unknown key, so a nested closing brace is not taken as
            // the end of this object.
            jp.skipChildren();
            break;
        }
      } while(JsonParseStep.advance(jp) != JsonToken2.END_OBJECT);
      
    }
    
    catch(Exception e) {
      JsonGeneratorHelper.handleParseError(StoryDestinationParams.class, jp, e);
    }
    
    // Keys missing from the input leave the builder's initial values in place.
    return new StoryDestinationParams(newmodel);
  }
}
