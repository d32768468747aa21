package app.feed;

/** Marker of the observers that a data source reports its progress and completion to. */
public interface Observer {
}
