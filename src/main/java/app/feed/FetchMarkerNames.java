package app.feed;

import com.google.common.collect.ImmutableSet;

/**
 * Marker point names and annotation keys used while fetching and displaying data.
 */
public final class FetchMarkerNames {
  /**
   * Marker point names.
   */
  public final static ImmutableSet fetchPhaseEvents = ImmutableSet.
      <String>of(
          "early_fetch_started",
          "fetch_begin",
          "retry_fetch_begin",
          "memory_data_requested",
          "cache_fetch_finished",
          "network_fetch_finished",
          new String[] {
              "fetch_finished",
              "cache_parsing_begin",
              "network_parsing_begin",
              "parsing_finished",
              "cache_parsing_finished",
              "network_parsing_finished",
              "send_data_to_ui",
              "render_requested",
              "first_image_submitted",
              "first_image_set",
              "query_prepare_start",
              "query_prepare_end"});

  /**
   * Annotation keys.
   */
  public final static ImmutableSet displayAnnotationKeys = ImmutableSet.
      <String>of(
          "source",
          "data_freshness",
          "data_source",
          "tray_visible",
          "render_type",
          "client_request_id",
          new String[] {
              "preview_type",
              "grid_enabled",
              "grid_layout_row_size",
              "grid_layout_column_size",
              "is_data_changed",
              "is_view_mounted",
              "bucket_count",
              "total_threads_count"});
}
