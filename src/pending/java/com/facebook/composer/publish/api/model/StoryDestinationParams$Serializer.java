/*
 * Writes a StoryDestinationParams as a JSON object. Its nine keys, in order, match the cases the
 * deserializer reads, so this output can be read back by it.
 */
package com.facebook.composer.publish.api.model;

import app.feed.JsonGeneratorHelper;
import feed.JsonOutput;
import feed.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class StoryDestinationParams$Serializer extends JsonSerializer {
  @Override
  public final void serialize(Object o, JsonOutput jgen, SerializerContext provider) {
    StoryDestinationParams value = (StoryDestinationParams) o;
    jgen.writeStartObject();
    // The six id lists use writeList with the provider. is_private,
    // multi_author_story_destination_params and reply_to_story_thread_id use the boolean, object
    // and string writers.
    JsonGeneratorHelper.writeList(jgen, provider, "birthdays_story_ids", value.birthdaysStoryIds);
    JsonGeneratorHelper.writeList(jgen, provider, "channel_ids", value.channelIds);
    JsonGeneratorHelper.writeList(jgen, provider, "event_ids", value.eventIds);
    JsonGeneratorHelper.writeList(jgen, provider, "goodwill_story_ids", value.goodwillStoryIds);
    JsonGeneratorHelper.writeList(jgen, provider, "group_ids", value.groupIds);
    JsonGeneratorHelper.writeBoolean(jgen, "is_private", value.isPrivate);
    JsonGeneratorHelper.writeObject(jgen, provider, "multi_author_story_destination_params", value.multiAuthorStoryDestinationParams);
    JsonGeneratorHelper.writeString(jgen, "reply_to_story_thread_id", value.replyToStoryThreadId);
    JsonGeneratorHelper.writeList(jgen, provider, "send_to_page_ids", value.sendToPageIds);
    jgen.writeEndObject();
  }
}
