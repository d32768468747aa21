package app.feed;

import java.util.HashSet;
import java.util.Set;

/**
 * The values of a broadcast's analytics data as they are read, before the data is built; the enum
 * fields that were given are named in explicitlySetFields.
 */
public final class AnalyticsBasicDataBuilder {
    public String cameraSessionId;
    public String sessionId;
    public ComposerContext sourceSurface;
    public String sourceType;
    public TargetType targetType;
    public final Set<String> explicitlySetFields = new HashSet<>();
}
