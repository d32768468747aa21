package app.feed;

/** Creates the style eagerly; the caller sets its fields. */
public final class SectionStyleBuilder {
    public final SectionStyle style = new SectionStyle();
}
