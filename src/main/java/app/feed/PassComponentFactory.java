package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Makes paged data sections (PassSection): a section that loads its items through a config. */
public final class PassComponentFactory {
    private PassComponentFactory() {
    }

    /** What a paged data section loads: a page of items, for a request that describe() names. */
    public interface PassConfig {
        /** Tells one request from another: a section loads again when it changes. */
        String describe();

        ListenableFuture<List<?>> fetch(int sizeLimit);
    }

    public static PassComponentBuilder create(ComponentContext3 c) {
        PassComponentBuilder builder = new PassComponentBuilder();
        builder.props = new PassSection();
        builder.init(c, builder.props);
        return builder;
    }
}
