package app.feed;

/** Counts a click on the target (for the picker's analytics). */
public class ClickCallback implements Runnable {
    public final ItemClickTarget target;
    public final ComponentContext2 context;

    public ClickCallback(ItemClickTarget target, ComponentContext2 context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public void run() {
        target.clickCount++;
    }
}
