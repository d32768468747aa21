/*
 * Keys for share sheet event parameters: getName gives the Bundle key that
 * ShareSheetEventLogger.buildParams writes and logEvent copies into the event.
 */
package app.feed;

public enum ShareSheetParam
{
  /**
   * Some strings differ from the constant names, for example SEARCH_AUDIENCE_TYPE is search,
   * RANKED_AUDIENCE_TYPE is recommendation and OFFLINE_SEND_KEY is send_key, so use getName rather
   * than name() for keys.
   */
  SHARE_SHEET_ID("share_sheet_id"),  SEARCH_AUDIENCE_TYPE("search"),  RANKED_AUDIENCE_TYPE("recommendation"),  INSPIRATION_GROUP_SESSION("inspiration_group_session"),  MEDIA_TYPE("media_type"),  MEDIA_CONTENT_ID("media_content_id"),  MEDIA_ID("media_id"),  DEVICE_MODEL("device_model"),  DEVICE_MANUFACTURER("device_manufacturer"),  DIRECT_RECIPIENTS("direct_recipients"),  DIRECT_RECIPIENTS_SIZE("direct_recipients_size"),  DIRECT_RECIPIENTS_RANKINGS("direct_recipients_rankings"),  DIRECT_RECIPIENTS_SOURCE("direct_recipients_source"),  PREVIOUS_PRIVACY("previous_privacy"),  CURRENT_PRIVACY("current_privacy"),  OFFLINE_SEND_KEY("send_key"),  HAS_STORY("has_story"),  HAS_DIRECT("has_direct"),  EVENT_STORIES("event_stories"),  SOURCE("source"),  SOURCE_THREAD_ID("source_thread_id"),  REASON("reason"),  STORY_OWNER_TYPE("story_owner_type"),  STORY_OWNER("story_owner"),  PAGE_ID("page_id"),  POST_ID("post_id"),  VIEWER_SESSION_ID("viewer_session_id");
  
  public final String mName;
  
  private ShareSheetParam(String name)
  {
    this.mName = name;
  }
  
  public final String getName()
  {
    return this.mName;
  }
}
