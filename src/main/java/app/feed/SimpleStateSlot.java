package app.feed;

/** The plain state slot. */
public class SimpleStateSlot extends StateSlot {
}
