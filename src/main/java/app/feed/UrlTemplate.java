package app.feed;

/** A route template with its %s arguments. */
public class UrlTemplate {
    public final String template;
    public final Object[] args;

    public UrlTemplate(String template, Object[] args) {
        this.template = template;
        this.args = args;
    }

    /** The route with each argument put in its place (null as "null"). */
    public String format() {
        return String.format(java.util.Locale.US, template, args);
    }
}
