package app.feed;

/** A part of a lead form that names something (the advertiser's page). */
public interface NamedLink {
    String getName();
}
