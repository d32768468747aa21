package app.feed;

/** The activity that hosts the confirmation input screens (they keep it as their host callbacks). */
public interface ConfInputHost {
}
