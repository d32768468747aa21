package app.feed;

/**
 * Builder of a paged data section: its config, its page size (props.sizeLimit) and its handlers:
 * the header renders one item, the footer hears each load's result, the body tells whether two
 * items are the same.
 */
public class PassComponentBuilder extends ComponentBuilder2 {
    public PassSection props;

    public PassComponentBuilder setConfig(PassComponentFactory.PassConfig config) {
        props.config = config;
        return this;
    }

    public PassComponentBuilder setHeader(ComponentEvent renderHandler) {
        props.renderEventHandler = renderHandler;
        return this;
    }

    public PassComponentBuilder setFooter(ComponentEvent loadResultHandler) {
        props.loadResultEventHandler = loadResultHandler;
        return this;
    }

    public PassComponentBuilder setBody(ComponentEvent sameItemHandler) {
        props.sameItemEventHandler = sameItemHandler;
        return this;
    }

    @Override
    public Section build() {
        return props;
    }
}
