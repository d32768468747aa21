package app.feed;

/** Yoga position type: ABSOLUTE takes a child out of the flow and lays it over its siblings. */
public enum PositionType {
    RELATIVE, ABSOLUTE
}
