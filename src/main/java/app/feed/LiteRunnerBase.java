/*
 * A non-final subclass of BaseRunner that adds nothing, left open for extension.
 */
package app.feed;

public class LiteRunnerBase extends BaseRunner {
}
