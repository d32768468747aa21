/*
 * Lists the screens and flows that can start a location request, each tied to a fixed string that
 * callers read through getEntryPoint or the public field. Every string is the constant's name in
 * lower case except Q3LC, which keeps its own casing.
 */
package app.feed;

public enum EntryPoint {
  BG_RESURRECTION("bg_resurrection"),
  BG_RESURRECTION_LS_FALLBACK("bg_resurrection_ls_fallback"),
  CHECKIN_NIEM("checkin_niem"),
  CHECKIN_INTERSTITIAL("checkin_interstitial"),
  FIND_WIFI_DASHBOARD("find_wifi_dashboard"),
  FIND_WIFI_DATA_CONTROLLER("find_wifi_data_controller"),
  FIND_WIFI_NUX("find_wifi_nux"),
  GEMSTONE_ADD_LOCATION_NULL_STATE("gemstone_add_location_null_state"),
  GEMSTONE_EDIT_CURRENT_CITY("gemstone_edit_current_city"),
  GEMSTONE_PROFILE_ONBOARD("gemstone_profile_onboard"),
  LOCAL_SEARCH_MAP_VIEW("local_search_map_view"),
  LOCATION_SERVICE_NUX("location_service_nux"),
  LOCATION_SERVICE_SETTING("location_service_setting"),
  MAP_DRAWER_LOCATION_BUTTON("map_drawer_location_button"),
  NEARBY_FRIENDS_DASHBOARD("nearby_friends_dashboard"),
  NEARBY_FRIENDS_DASHBOARD_V2("nearby_friends_dashboard_v2"),
  NEARBY_FRIENDS_NUX("nearby_friends_nux"),
  NEARBY_FRIENDS_RESURRECTION("nearby_friends_resurrection"),
  Q3LC("Q3LC"),
  SEARCH_RESULT_SINGLE_FILTER_MENU("search_result_single_filter_menu"),
  SETTINGS("settings"),
  UNKNOWN("unknown");

  /**
   * Assigned once per constant by the constructor and final, so reading the field directly gives
   * the same value as getEntryPoint.
   */
  public final String mEntryPoint;

  EntryPoint(String entryPointName) {
    mEntryPoint = entryPointName;
  }

  /**
   * Returns the stored string unchanged, with no formatting applied.
   */
  public String getEntryPoint() {
    return mEntryPoint;
  }
}
