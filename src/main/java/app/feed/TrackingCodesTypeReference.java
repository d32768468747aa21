package app.feed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** Reads an ad click's tracking codes: a JSON array of strings. */
public final class TrackingCodesTypeReference extends TypeReference<ArrayNode> {
    public final LandingPageSurveyController controller;

    public TrackingCodesTypeReference(LandingPageSurveyController controller) {
        this.controller = controller;
    }
}
