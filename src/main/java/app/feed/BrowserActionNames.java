/*
 * Maps a browser action index to its action name string.
 */
package app.feed;

public final class BrowserActionNames {
  public static String getActionName(Integer index) {
    // A null index throws NullPointerException on unboxing; values outside 1 to 7, such as 0 or 8,
    // match no case and get "handle_invalid_protocol".
    switch (index.intValue()) {
      case 1:
        return "start_external_activity";
      case 2:
        return "render_social_context_in_loading";
      case 3:
        return "exit_watch_and_more";
      case 4:
        return "video_attempt_to_play";
      case 5:
        return "show_invalid_protocol_error_msg";
      case 6:
        return "fix_invalid_protocol_by_fallback_url";
      case 7:
        return "intercept_closing_browser";
    }
    return "handle_invalid_protocol";
  }
}
