/*
 * Declares an abstract fluent builder whose setters for action, base, body, extra, footer and
 * header each return the builder, so calls can be chained; subclasses decide what each setter
 * records.
 */
package app.feed;

public abstract class AbstractEventSetupBuilder extends ComponentUtils2 {
    public abstract AbstractEventSetupBuilder withAction(JustifyContent content);

    public abstract AbstractEventSetupBuilder withBase(ComponentUtils2 base);

    public abstract AbstractEventSetupBuilder withBody(Alignment2 alignment);

    public abstract AbstractEventSetupBuilder withExtra(ExtraBuilder extra);

    public abstract AbstractEventSetupBuilder withFooter(Alignment2 alignment);

    public abstract AbstractEventSetupBuilder withHeader(Component component);
}
