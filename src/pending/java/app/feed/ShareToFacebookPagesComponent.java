/*
 * A Litho component that lays out a search collection with a header and rows, and supplies the
 * child for each through event callbacks. buildLayout registers two handlers whose first parameter
 * is the component context, and dispatchAction later receives those events by id. Header events
 * yield a MessagingShareAction that wraps the header model's handler. Row events yield a
 * PagesShareComponent filled from this component's props and the row's uri.
 */
package app.feed;

import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;

public final class ShareToFacebookPagesComponent extends BaseComponent {

    /**
     * Props copied unchanged into every row's PagesShareComponent by the row branch of
     * dispatchAction.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SharingGraphQLUtils sharingUtils;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShareSuccessCallback successCallback;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEnabled;

    public ShareToFacebookPagesComponent() {
        super("KototoroShareToFacebookPagesComponent");
    }

    /**
     * Both handlers are created against this class with componentContext in their parameters,
     * which dispatchAction reads back as params[0].
     */
    @Override
    public final BaseComponent buildLayout(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape2_0S0200000 builder = SearchCollectionComponent.create(componentContext);
        ComponentEvent headerHandler = ComponentEventDispatcher.createHandler(ShareToFacebookPagesComponent.class, componentContext, 837432217, new Object[]{componentContext});
        ((SearchCollectionComponent) builder.A01).headerHandler = headerHandler;
        ComponentEvent rowHandler = ComponentEventDispatcher.createHandler(ShareToFacebookPagesComponent.class, componentContext, 556884503, new Object[]{componentContext});
        SearchCollectionComponent collection = (SearchCollectionComponent) builder.A01;
        collection.rowHandler = rowHandler;
        collection.showHeader = true;
        collection.showRows = true;
        return collection;
    }

    // 837432217 and 556884503 are the handlers registered in buildLayout.
    @Override
    public final Object dispatchAction(ComponentEvent componentEvent, Object obj) {
        // Events are matched by id; the first branch forwards obj to ComponentEventDispatcher and
        // then, like any unmatched id, returns null.
        int i = componentEvent.id;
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
            MessagingShareAction action2 = (MessagingShareAction) actionBuilder.A01;
            action2.handler = handler;
            return action2;
        } else if (i == 556884503) {
            MediaHolder mediaHolder = (MediaHolder) obj;
            ComponentInstance component = componentEvent.component;
            ComponentContext3 componentContext2 = mediaHolder.media;
            String string = mediaHolder.uri;
            // Props are read from the component attached to the event, cast to this class, not
            // from this.
            ShareToFacebookPagesComponent shareToFacebookPagesComponent = (ShareToFacebookPagesComponent) component;
            boolean z = shareToFacebookPagesComponent.isEnabled;
            SharingGraphQLUtils sharingGraphQLUtils = shareToFacebookPagesComponent.sharingUtils;
            ShareSuccessCallback shareSuccessCallback = shareToFacebookPagesComponent.successCallback;
            String str = shareToFacebookPagesComponent.pageId;
            PagesShareBuilder pagesShareBuilder = new PagesShareBuilder();
            PagesShareBuilder.init(pagesShareBuilder, componentContext2, new PagesShareComponent());
            pagesShareBuilder.component.enabled = z;
            // Bit 0 is set after enabled and bit 1 after shareSource, and checkRequiredProps is
            // called with a count of 2, matching those two bits.
            pagesShareBuilder.requiredProps.set(0);
            PagesShareComponent pagesShareComponent = pagesShareBuilder.component;
            pagesShareComponent.pageId = str;
            // The row's uri becomes shareSource while pageId comes from the prop, so every row
            // targets the same page.
            pagesShareComponent.shareSource = string;
            pagesShareBuilder.requiredProps.set(1);
            pagesShareBuilder.component.successCallback = shareSuccessCallback;
            pagesShareBuilder.component.sharingUtils = sharingGraphQLUtils;
            ComponentBuilder2.checkRequiredProps(2, pagesShareBuilder.requiredProps, pagesShareBuilder.propNames);
            return pagesShareBuilder.component;
        }
        return null;
    }
}
