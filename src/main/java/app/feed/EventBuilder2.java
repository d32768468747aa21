package app.feed;

/**
 * Builds one profile analytics event: the surface, entity, section and context it happened in and
 * extra values; log() sends it.
 */
public interface EventBuilder2 {
    EventBuilder2 setSurfaceName(String surfaceName);

    EventBuilder2 setEntityId(String entityId);

    EventBuilder2 addExtra(String key, String value);

    EventBuilder2 setContextTag(String contextTag);

    EventBuilder2 setProfileSubsurface(String subsurface);

    EventBuilder2 setSectionName(String sectionName);

    void log();
}
