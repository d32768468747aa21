package app.feed;

import java.util.ArrayList;
import java.util.List;

/** A pending notification of a thread shown in the thread view: the messages it cached until the thread opens. */
public class MibThreadViewEntry {
    public final List<Object> cache = new ArrayList<>();
}
