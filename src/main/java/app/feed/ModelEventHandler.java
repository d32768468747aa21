package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Told when a model kept under a key (a review, a story) changes. */
public abstract class ModelEventHandler {
    public abstract void onModelEvent(String key, GSTModelShape1S0000000 model);
}
