package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/** A named on/off gate that can describe itself as JSON. */
public abstract class BooleanGate {
    public abstract JsonNode asJson();

    public abstract boolean isEnabled();

    public abstract String getName();
}
