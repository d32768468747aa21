/*
 * Pairs each actor kind with the lowercase label returned by getActorType().
 */
package app.feed;

public enum GroupActorType {
    PAGE("page"),
    USER("user");

    public final String actorType;

    private GroupActorType(final String actorType) {
        this.actorType = actorType;
    }

    public String getActorType() {
        return this.actorType;
    }
}
