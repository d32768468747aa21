/*
 * Names the product areas that can ask for location, each paired with the lowercase string that
 * getSource returns.
 */
package app.feed;

public enum LocationSource2 {
  CHECK_IN("check_in"),
  CROWDSOURCING("crowdsourcing"),
  DATING("dating"),
  EVENTS("events"),
  EVENTS_TICKETING("events_ticketing"),
  FIND_WIFI("find_wifi"),
  GENERIC_MAPDRAWER("generic_mapdrawer"),
  GENERIC_REACT_MAPDRAWER("generic_react_mapdrawer"),
  LH_NUX("lh_nux"),
  LOCAL_APPMARK("local_appmark"),
  LOCAL_SEARCH("local_search"),
  LOCATION_TIMELINE("location_timeline"),
  LOGIN_NEWSFEED("login_newsfeed"),
  MARKETPLACE("marketplace"),
  NEARBY_FRIENDS("nearby_friends"),
  PLACE_CURATION("place_curation"),
  Q_SETTINGS("q_settings"),
  SETTINGS("settings"),
  UNKNOWN("unknown"),
  WEATHER("weather");

  /**
   * Final and public, so it always matches getSource for the same constant.
   */
  public final String mSource;

  LocationSource2(String sourceName) {
    mSource = sourceName;
  }

  public String getSource() {
    return mSource;
  }
}
