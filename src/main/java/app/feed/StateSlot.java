package app.feed;

/** State value under its other name. */
public abstract class StateSlot extends StateHolder {
}
