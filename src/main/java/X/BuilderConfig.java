package X;

import app.feed.ComponentUtils2;

/** A set of common props that a component builder takes in one call (ComponentUtils2.withConfig). */
public interface BuilderConfig {
    void applyTo(ComponentUtils2 builder);
}
