/*
 * Serves both as the reaction view provider and as the result parser. Attach, view creation, bind
 * and destroy go straight to a ReactionViewDelegate, which receives this object in both roles.
 * parseResult extracts one nested model from a GraphQL tree result. createBadgeComponent builds a
 * badge from a view model's count, size and color. unsubscribe cancels the current subscription
 * through the GraphQL subscription connector.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.HashMap;
import java.util.Map;

public final class ReactionViewController implements ReactionViewProvider, ReactionResultParser {
    public SubscriptionHandle subscriptionHandle;
    public boolean active;
    public final Map viewCache = new HashMap();
    public final APAProviderShape0S0000000 providerFactory;
    public final ReactionViewDelegate delegate;

    public ReactionViewController(InjectorContext injectorThreadStack, APAProviderShape0S0000000 reactionsProvider) {
        this.providerFactory = new APAProviderShape0S0000000(injectorThreadStack, 245);
        // The delegate gets this instance twice, once for each interface, so calls it makes
        // through either role land back in this class.
        this.delegate = new ReactionViewDelegate(reactionsProvider, this, this);
    }

    @Override
    public final Object parseResult(Object obj) {
        TreeModel model = (GSTModelShape1S0000000) obj;
        // A null result gives null; otherwise the nested field is read as a GSTModelShape1S0000000
        // and returned.
        if (model != null) {
            return (GSTModelShape1S0000000) model.getModelField(-816631278, GSTModelShape1S0000000.class, 405848468);
        }
        return null;
    }

    @Override
    public final void onAttach(Context context, BaseFragment2 baseFragment) {
        this.delegate.onAttach(context, baseFragment);
    }

    @Override
    public final View createView(Context context, BaseFragment2 baseFragment, ReactionViewCallback callback) {
        return this.delegate.createView(context, baseFragment, callback);
    }

    @Override
    public final View createThreadView(Context context, ThreadKey threadKey, BaseFragment2 baseFragment, ReactionViewCallback callback) {
        return this.delegate.createThreadView(context, threadKey, baseFragment, callback);
    }

    @Override
    public final void onDestroy() {
        this.delegate.onDestroy();
    }

    @Override
    public final void bind(ReactionBadgeModel reactionView) {
        this.delegate.bind(reactionView);
    }

    @Override
    public final RenderableComponent createBadgeComponent(Context context, ReactionBadgeModel reactionView) {
        ComponentContextHolder contextHolder = new ComponentContextHolder(context);
        ReactionBadgeBuilder builder = new ReactionBadgeBuilder();
        ReactionBadgeBuilder.init(builder, contextHolder, new ReactionBadgeComponent(contextHolder.androidContext));
        // Count, size and color are marked in bits 2, 0 and 1; the check for 3 required props
        // needs all of them set before the component is returned.
        int i = reactionView.count;
        builder.component.count = i;
        builder.requiredProps.set(2);
        int i2 = reactionView.size;
        builder.component.size = i2;
        builder.requiredProps.set(0);
        int i3 = reactionView.color;
        builder.component.color = i3;
        builder.requiredProps.set(1);
        BuilderUtils.checkRequiredProps(3, builder.requiredProps, builder.requiredPropNames);
        return builder.component;
    }

    @Override
    public final void unsubscribe() {
        SubscriptionHandle handle = this.subscriptionHandle;
        // With no subscription handle there is nothing to cancel, and the call does nothing.
        if (handle != null) {
            ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.getService(0, 16615, handle.providers)).A05(handle.subscription);
        }
    }
}
