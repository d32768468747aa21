/*
 * Wraps a single ContactPointDependencies reference, fixed at construction and exposed as a public
 * final field.
 */
package app.feed;

public final class ContactPointHolder {
 public final ContactPointDependencies dependencies;

    public ContactPointHolder(ContactPointDependencies dependencies) {
        this.dependencies = dependencies;
    }

}
