/*
 * Holds the context and the section that a section builder fills. init must run before any key
 * setter, because setKey writes into builtSection. init also copies the context's resource
 * resolver into all three inherited resolver fields. setup, initBuilder and initWith only call
 * init. Key setters write the section's key directly. Handler setters keep the handler on the
 * builder instead. Every setter returns this for chaining.
 */
package app.feed;

/**
 * Builder of a section; the required-prop checks are the component builders' ones. The key and
 * event handler setters, under their several names, set the section's key and its handler.
 */
public abstract class ComponentBuilder2 extends ComponentBuilder {
    public ComponentContext2 builderContext;
    public Section builtSection;
    public ComponentEvent eventHandler;

    public abstract Section build();

    public void init(ComponentContext2 c, Section section) {
        builderContext = c;
        builtSection = section;
        resourceResolver = c.resourceResolver;
        resources = resourceResolver;
        resolver = resourceResolver;
    }

    public void setup(ComponentContext2 c, Section section) {
        init(c, section);
    }

    public void initBuilder(ComponentContext2 c, Section section) {
        init(c, section);
    }

    public ComponentBuilder2 setKey(String key) {
        // builtSection is null until init runs, so call init first.
        builtSection.key = key;
        return this;
    }

    public ComponentBuilder2 setEventHandler(ComponentEvent handler) {
        // The handler stays in this builder's field and is not written into builtSection.
        eventHandler = handler;
        return this;
    }

    public ComponentBuilder2 withKey(String key) { return setKey(key); }
    public ComponentBuilder2 key(String key) { return setKey(key); }
    public ComponentBuilder2 setTag(String tag) { return setKey(tag); }
    public ComponentBuilder2 setLogTag(String tag) { return setKey(tag); }
    public ComponentBuilder2 setName(String name) { return setKey(name); }
    public ComponentBuilder2 setSectionTag(String tag) { return setKey(tag); }
    /**
     * The argument is passed where a ComponentEvent is expected, so EventHandler must be a
     * ComponentEvent type for this to compile.
     */
    public ComponentBuilder2 withEventHandler(EventHandler handler) { return setEventHandler(handler); }
    /**
     * This overload is picked by argument type and sets the event handler, not the key.
     * setKey(String) is the one that sets the key.
     */
    public ComponentBuilder2 setKey(ComponentEvent handler) { return setEventHandler(handler); }
    public ComponentBuilder2 setComponentScope(ComponentEvent handler) { return setEventHandler(handler); }
    public ComponentBuilder2 withComponentContext(ComponentEvent handler) { return setEventHandler(handler); }
    public ComponentBuilder2 setComponentKey(ComponentEvent handler) { return setEventHandler(handler); }

    public ComponentBuilder2 setProps(ComponentEvent handler) { return setEventHandler(handler); }
    public ComponentBuilder2 withHandler(ComponentEvent handler) { return setEventHandler(handler); }
    public void initWith(ComponentContext2 c, Section section) { init(c, section); }
}
