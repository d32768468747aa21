package app.feed;

/** What a composer dialog acts on (a text, a unit, the input to clear...). */
public interface DialogTarget {
}
