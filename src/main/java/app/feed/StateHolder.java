package app.feed;

/**
 * State value holder under its other name. (The first commit's StateHolder event with a
 * BoundedInfoField, which nothing makes or reads, stays out of the build.)
 */
public class StateHolder extends StateValue {
    public void setValue(Object value) {
        set(value);
    }

    public void add(Object value) {
        set(value);
    }

    public void addValue(Object value) {
        set(value);
    }
}
