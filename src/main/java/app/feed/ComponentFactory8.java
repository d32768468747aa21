package app.feed;

/** Makes the section a sections host shows (its list's root section). */
public interface ComponentFactory8 {
    /** Written over createComponent or buildComponent, its other names: a factory gives one of them. */
    default Section createSection(ComponentContext3 c, ComponentEvent loadingEventHandler) {
        return buildComponent(c, loadingEventHandler);
    }

    default Section buildComponent(ComponentContext3 c, ComponentEvent loadingEventHandler) {
        return createComponent(c, loadingEventHandler);
    }

    default Section createComponent(ComponentContext3 c, ComponentEvent loadingEventHandler) {
        return createSection(c, loadingEventHandler);
    }
}
