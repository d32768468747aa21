package app.feed;

/** The id of an effect applied after capture; a track holds at most one effect per id. */
public final class EffectId {
    public final String id;

    public EffectId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EffectId && id.equals(((EffectId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "EffectId{" + id + "}";
    }
}
