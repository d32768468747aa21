package app.feed;

/** A participant of a thread: the id presence and profiles are asked by, and the name shown. */
public class Participant {
    public final String id;
    public final String name;

    public Participant(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
