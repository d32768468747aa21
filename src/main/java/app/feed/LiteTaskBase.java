/*
 * A non-final subclass of BaseTask2 that declares no members of its own.
 */
package app.feed;

public class LiteTaskBase extends BaseTask2 {
}
