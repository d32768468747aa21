package app.feed;

/** The props a component spec factory builds its component from (the factory names their class). */
public interface ComponentProps {
}
