/*
 * A Litho component that lays out a search collection with a header and rows for sharing to a
 * messaging app. buildLayout registers header and row handlers carrying the component context, and
 * dispatchAction builds the content for each event. A header becomes a MessagingShareAction around
 * the header model's handler. A row becomes a MessagingShareComponent configured from this
 * component's props, the row's uri and its context scope.
 */
package app.feed;

import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;

public final class ShareToMessagingComponent extends BaseComponent {

    /**
     * Also decides whether rows are enabled; the value is passed on to every row unchanged.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer flags;

    /**
     * Despite its name, this callback becomes each row's successCallback, and shareTarget below
     * becomes its cancelCallback.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShareSuccessCallback shareSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShareCancelCallback shareTarget;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public SharingGraphQLUtils sharingUtils;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String label;

    public ShareToMessagingComponent() {
        super("KototoroShareToMessagingAppComponent");
    }

    /**
     * Both handlers are created against this class with componentContext in their parameters,
     * which dispatchAction reads back as params[0].
     */
    @Override
    public final BaseComponent buildLayout(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape2_0S0200000 builder = SearchCollectionComponent.create(componentContext);
        ComponentEvent headerHandler = ComponentEventDispatcher.createHandler(ShareToMessagingComponent.class, componentContext, 837432217, new Object[]{componentContext});
        ((SearchCollectionComponent) builder.A01).headerHandler = headerHandler;
        ComponentEvent rowHandler = ComponentEventDispatcher.createHandler(ShareToMessagingComponent.class, componentContext, 556884503, new Object[]{componentContext});
        SearchCollectionComponent collection = (SearchCollectionComponent) builder.A01;
        collection.rowHandler = rowHandler;
        collection.showHeader = true;
        collection.showRows = true;
        return collection;
    }

    // 837432217 and 556884503 are the handlers registered in buildLayout.
    @Override
    public final Object dispatchAction(ComponentEvent componentEvent, Object obj) {
        int i = componentEvent.id;
        // The first branch forwards obj to ComponentEventDispatcher and, like any id not matched
        // here, returns null.
        if (i == -1048037474) {
            ComponentEventDispatcher.dispatch((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
        } else if (i == 837432217) {
            // Header branch: the holder's model is itself an event handler, stored on a new
            // MessagingShareAction that is returned as the header content.
            ModelHolder3 modelHolder = (ModelHolder3) obj;
            ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
            ComponentEvent handler = modelHolder.model;
            ComponentBuilderCBuilderShape4_0S0200000 actionBuilder = new ComponentBuilderCBuilderShape4_0S0200000(46);
            ComponentBuilderCBuilderShape4_0S0200000.A0l(actionBuilder, componentContext, new MessagingShareAction());
            MessagingShareAction action = (MessagingShareAction) actionBuilder.A01;
            action.handler = handler;
            return action;
        } else if (i == 556884503) {
            MediaHolder mediaHolder = (MediaHolder) obj;
            ComponentInstance component = componentEvent.component;
            ComponentContext3 componentContext2 = mediaHolder.media;
            String string = mediaHolder.uri;
            // Props are read from the component attached to the event, cast to this class, not
            // from this.
            ShareToMessagingComponent shareToMessagingComponent = (ShareToMessagingComponent) component;
            Integer valueOf = shareToMessagingComponent.flags;
            ShareSuccessCallback shareSuccessCallback = shareToMessagingComponent.shareSource;
            String str = shareToMessagingComponent.label;
            ShareCancelCallback shareCancelCallback = shareToMessagingComponent.shareTarget;
            SharingGraphQLUtils sharingGraphQLUtils = shareToMessagingComponent.sharingUtils;
            MessagingShareBuilder builder = new MessagingShareBuilder();
            // The row component is created with the row context's scope, and that same context is
            // used to initialise the builder.
            MessagingShareBuilder.init(builder, componentContext2, new MessagingShareComponent(componentContext2.scope));
            // Compared with ==, so rows are enabled only when flags is the very same Integer
            // reference as Constants.NO_FLAGS; a null flags gives false unless that constant is
            // null too.
            boolean equals = valueOf == Constants.NO_FLAGS;
            builder.component.enabled = equals;
            builder.requiredProps.set(0);
            builder.component.shareSource = string;
            // Bit 0 follows enabled and bit 1 follows shareSource, and checkRequiredProps is
            // called with a count of 2, matching those two bits.
            builder.requiredProps.set(1);
            MessagingShareComponent component2 = builder.component;
            component2.label = str;
            component2.cancelCallback = shareCancelCallback;
            component2.sharingUtils = sharingGraphQLUtils;
            component2.successCallback = shareSuccessCallback;
            component2.flags = valueOf;
            ComponentBuilder2.checkRequiredProps(2, builder.requiredProps, builder.propNames);
            return builder.component;
        }
        return null;
    }
}
