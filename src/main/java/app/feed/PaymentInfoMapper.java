package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

/** Reads the auth content (title, subtitle) out of the back end's answer; an empty answer fails. */
public final class PaymentInfoMapper implements Function<Object, Object> {
    public final PaymentInfoFetcher fetcher;

    public PaymentInfoMapper(PaymentInfoFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object apply(Object result) {
        TreeJNI content = result == null ? null : (TreeJNI) ((GraphQLResult) result).data;
        if (content == null) {
            throw new IllegalStateException("No auth content");
        }
        return new AuthContentData(content.getStringValue(TreeJNI.keyOf("title")), content.getStringValue(TreeJNI.keyOf("subtitle")));
    }
}
