/*
 * Defines preference keys for timeline settings and prompts as children of a timeline prefix under
 * the shared root, plus a separate prefs store key. Each key is built once in the static
 * initializer. The prefix is assigned before the static block reads it, because Java runs field
 * initializers and static blocks in textual order.
 */
package app.feed;

public final class TimelinePrefKeys {
  public static final PrefKey TIMELINE_PREFIX = (PrefKey)SharedPrefKeys.ROOT.child("timeline/");
  public static final StoreKey TIMELINE_PREFS_STORE = SharedPrefKeys.PREFS.child("timeline_prefs/");
  public static final PrefKey PAUSE_UPDATES_KEY;
  public static final PrefKey SHOW_TOOLTIPS_KEY;
  public static final PrefKey MANAGE_POSTS_NUX_TIP_KEY;
  public static final PrefKey LIMITED_TIMELINE_NUX_TIP_KEY;
  public static final PrefKey TAG_REVIEW_DIALOG_KEY;
  public static final PrefKey IS_FLAT_BUFFER_CORRUPT_KEY;
  public static final PrefKey PENDING_STORIES_KEY;
  public static final PrefKey HIGHLIGHTS_NAMED_NUX_SEEN_KEY;
  public static final PrefKey NO_TIMELINE_REVERSAL_PROMPT_SEEN_KEY;

  static {
    HierarchicalKey hierarchicalKey = TIMELINE_PREFIX;
    PAUSE_UPDATES_KEY = (PrefKey)hierarchicalKey.child("pause_updates");
    SHOW_TOOLTIPS_KEY = (PrefKey)hierarchicalKey.child("show_tooltips");
    MANAGE_POSTS_NUX_TIP_KEY = (PrefKey)hierarchicalKey.child("manage_posts_nux_tip_key");
    LIMITED_TIMELINE_NUX_TIP_KEY = (PrefKey)hierarchicalKey.child("limited_timeline_nux_tip_key");
    TAG_REVIEW_DIALOG_KEY = (PrefKey)hierarchicalKey.child("tag_review_dialog_key");
    IS_FLAT_BUFFER_CORRUPT_KEY = (PrefKey)hierarchicalKey.child("is_flat_buffer_corrupt");
    // Pending stories sit directly under the root, not under the timeline prefix.
    PENDING_STORIES_KEY = (PrefKey)SharedPrefKeys.ROOT.child("pending_stories/");
    HIGHLIGHTS_NAMED_NUX_SEEN_KEY = (PrefKey)TIMELINE_PREFIX.child("highlights_named_nux_seen");
    NO_TIMELINE_REVERSAL_PROMPT_SEEN_KEY = (PrefKey)TIMELINE_PREFIX.child("no_timeline_reversal_prompt_seen_state_key");
  }
}
