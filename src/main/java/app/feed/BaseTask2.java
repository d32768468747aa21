package app.feed;

/** Base of the tasks of the lite process. */
public class BaseTask2 {
}
