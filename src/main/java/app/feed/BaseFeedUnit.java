package app.feed;

/** A feed unit model of the base kind (as its model shapes declare it). */
public interface BaseFeedUnit {
}
