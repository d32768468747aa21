package app.feed;

/** State value holder under its other name. */
public class StateHolder2 extends StateHolder {
}
