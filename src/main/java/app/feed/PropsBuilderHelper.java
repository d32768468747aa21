package app.feed;

/** Surface props builder base under the name some builders extend. */
public class PropsBuilderHelper extends ComponentBuilder3 {
}
