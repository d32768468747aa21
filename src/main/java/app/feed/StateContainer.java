package app.feed;

/** State container under its older name. */
public class StateContainer extends StateContainer2 {
}
