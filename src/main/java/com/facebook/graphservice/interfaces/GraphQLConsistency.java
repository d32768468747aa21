package com.facebook.graphservice.interfaces;

/** Publishes a locally changed tree so every cached copy of its node takes the change. */
public interface GraphQLConsistency {
    void publishWithFullConsistency(Tree tree);

    /** Publishes a changed model (a story whose tracking changed, say). */
    default void publish(Tree tree) {
        publishWithFullConsistency(tree);
    }
}
