package app.feed;

import com.google.common.base.Function;

/** Hands the fetched auth content on, kept as the helper's last content. */
public final class ContentTransformer implements Function<Object, Object> {
    public final ContentSourceHelper helper;

    public ContentTransformer(ContentSourceHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object apply(Object content) {
        helper.lastContent = (AuthContentData) content;
        return content;
    }
}
