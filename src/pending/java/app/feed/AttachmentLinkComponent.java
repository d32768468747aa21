/*
 * UI component that shows a link attachment and handles its link, click and unmount events.
 * buildLayout nests a LinkLayout built from the story, the url and the child inside an
 * InstantArticlePrefetchComponent, and puts that inside a container. The container registers three
 * handlers whose numeric ids route back into dispatchEvent. The link handler may start a prefetch
 * for a video list or catalog URL and stores the job on a provider holder, and the unmount handler
 * finishes that job. The click handler either opens a watchlist or navigates the link, then adds
 * logging fields to the LogContext3 kept in linkState.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.BitSet;
import java.util.List;

public final class AttachmentLinkComponent extends Component {
    /**
     * Scope through which dispatchEvent resolves the link services and the provider holder that
     * carries the prefetch job.
     */
    public ScopedProvider2 injector;

    /**
     * Binds the service scope to this context's locator and starts with an empty LinkState;
     * initState fills its log context later.
     */
    public AttachmentLinkComponent(Context context) {
        super("DefaultAttachmentLinkComponent");
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
        this.linkState = new LinkState();
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object objNextState) {
        switch (event.id) {
            // Unmount finishes the job the link branch stored. It unsubscribes the job, adds any
            // result already fetched to the prefetcher's cache after converting it with A2x, then
            // drops the job.
            case -1932591986: {
                ProviderHolder8 providerHolder8 = (ProviderHolder8) ServiceLocator2.resolve(1, 33849, this.injector);

                PrefetchJob prefetchJob = providerHolder8.callbacks;
                if (prefetchJob != null) {
                    Subscription subscription = prefetchJob.subscription;
                    if (subscription != null) {
                        subscription.unsubscribe();
                    }
                    Object obj = prefetchJob.result;
                    if (obj != null) {
                        prefetchJob.prefetcher.cache.add(GSTModelShape1S0000000.A2x((ModelValue) obj));
                    }
                    // Cleared even when the job had neither a subscription nor a result, so a
                    // second unmount finds nothing to finish.
                    providerHolder8.callbacks = null;
                }
                return null;
            }
            case -1351902487: {
                // Props are read from the component that fired the event, not from this instance,
                // so the values of the mounted copy are used.
                ClickEvent clickEvent = (ClickEvent) objNextState;
                ComponentContext2 context2 = (ComponentContext2) event.params[0];
                View param0 = clickEvent.view;

                AttachmentLinkComponent componentInstance3 = (AttachmentLinkComponent) event.component;
                StoryHolder feedUnit = componentInstance3.feedUnit;
                ClickHandler clickHandler = componentInstance3.clickHandler;
                String url = componentInstance3.url;
                ProgressSinkImpl trackingContext = componentInstance3.trackingContext;
                View.OnClickListener onClickListener = componentInstance3.clickListener;
                LinkServices services = (LinkServices) ServiceLocator2.resolve(0, 33882, this.injector);

                // This log context, set by initState, decides below whether the click goes down
                // the tracked path.
                LogContext3 logContext = componentInstance3.linkState.key;
                Context paramContext = context2.context;
                GraphQLStoryAttachment model = (GraphQLStoryAttachment) feedUnit.feedUnit;
                BaseModelWithTree graphQlEdge = ActionLinks.findActionLinkByType(model.ADV(), "LinkOpenActionLink");
                // The watchlist path needs three things: a LinkOpenActionLink edge, its flag set,
                // and the gatekeeper on. It replaces the whole click. With a video list id it
                // opens the watchlist; without one it does nothing. In both cases no navigation,
                // listener or logging runs.
                if (graphQlEdge != null && graphQlEdge.A0J(1154771141, 384)
                        && ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, ((ContextHolder) ServiceLocator2.resolve(4, 16641, services.injector)).injector)).isEnabled(281874416337471L)) {
                    String videoListId = graphQlEdge.A0H(-2040127285, 389);
                    if (videoListId != null) {
                        BrowserLauncher browserLauncher = (BrowserLauncher) ServiceLocator2.resolve(5, 9058, services.injector);
                        // Builds the watchlist deep link by appending the id to the fixed prefix.
                        String url2 = new StringBuilder().append("fb://watch/watchlist/show?video_list_id=").append(videoListId).toString();
                        browserLauncher.openUrl(paramContext, url2);
                    }
                    return null;
                }
                // Untracked clicks navigate with a null log context and then run the listener. No
                // fields are added.
                if (!ActionDispatcher4.isTracked(logContext)) {
                    LinkNavigator linkNavigator = (LinkNavigator) ServiceLocator2.resolve(2, 33883, services.injector);

                    linkNavigator.dispatch(null, param0, feedUnit, clickHandler, url, trackingContext, false, null);
                    if (onClickListener != null) {
                        onClickListener.onClick(param0);
                        return null;
                    }
                    return null;
                }

                // On the tracked path the order is: navigate with the log context, run the
                // listener, then add fields to that same context. The fields are put only after
                // dispatch has returned.
                LinkNavigator linkNavigator = (LinkNavigator) ServiceLocator2.resolve(2, 33883, services.injector);

                linkNavigator.dispatch(logContext, param0, feedUnit, clickHandler, url, trackingContext, false, null);
                if (onClickListener != null) {
                    onClickListener.onClick(param0);
                }

                LinkNavigator linkNavigator2 = (LinkNavigator) ServiceLocator2.resolve(2, 33883, services.injector);
                // Original tracking data is stored under original_tracking, if the navigator finds
                // any for this story.
                ArrayNode originalTracking = linkNavigator2.getOriginalTracking(feedUnit);
                if (originalTracking != null) {
                    logContext.putJson("original_tracking", originalTracking);
                }

                StoryHolder resolved = AttachmentConverter.resolve(feedUnit);
                // Ad fields are added only when the attachment resolves to a holder that has a
                // story. They are the navigation handler's join key plus every field the extractor
                // yields for that story.
                if (resolved != null && AttachmentUtils2.hasStory(resolved)) {
                    AdsNavigationHandler adsNavigationHandler = (AdsNavigationHandler) ServiceLocator2.resolve(1, 8449, services.injector);
                    logContext.putString("browser_metrics_join_key", adsNavigationHandler.getJoinKey());
                    GraphQLStory storyFromFeedUnit = (GraphQLStory) resolved.feedUnit;
                    if (storyFromFeedUnit != null) {
                        StoryFieldExtractor storyFieldExtractor = (StoryFieldExtractor) ServiceLocator2.resolve(3, 24702, services.injector);
                        for (LogField next : (List<LogField>) storyFieldExtractor.extractFields(storyFromFeedUnit)) {
                            logContext.putField(next);
                        }
                    }
                }

                GraphQLStoryAttachment storyAttachment2 = (GraphQLStoryAttachment) feedUnit.feedUnit;
                String articleId;
                // The value is read the same way InstantArticlePrefetchComponent reads the link it
                // prefetches. It is logged only when both the target node and its tree exist.
                if (storyAttachment2.ADN() != null && storyAttachment2.ADN().AJL() != null) {
                    articleId = storyAttachment2.ADN().AJL().AFN(483);
                } else {
                    articleId = null;
                }

                if (articleId != null) {
                    logContext.putString("article_ID", articleId);
                }

                int itemIndex = LinkNavigator.getItemIndex(feedUnit);
                // -1 means there is no index, so the key is left out rather than logged as -1.
                if (itemIndex != -1) {
                    logContext.putInt("item_index", itemIndex);
                }
                return null;
            }
            case -1048037474:
                // Forwarded with params[0], the context every handler in buildLayout is given, as
                // the dispatch context.
                ComponentEventDispatcher.dispatch((ComponentContext2) event.params[0], (ComponentEvent2) objNextState);
                return null;
            case 1803022739: {
                // Link event: tries three prefetch kinds in order (video list item, catalog
                // product, catalog view) and stops at the first URL that matches. Nothing runs for
                // an empty url or when the gatekeeper is off.
                ComponentContext2 context3 = (ComponentContext2) event.params[0];
                String linkUrl = ((AttachmentLinkComponent) event.component).url;
                ProviderHolder8 providerHolder2 = (ProviderHolder8) ServiceLocator2.resolve(1, 33849, this.injector);
                Context context4 = context3.context;
                if (!StringUtil.isEmpty(linkUrl)
                        && ((GatekeeperStore) ServiceLocator2.resolve(1, 41690, providerHolder2.provider)).isEnabled(286684772046724L)) {
                    Uri uri = Uri.parse(linkUrl);
                    boolean itemPrefetchStarted;
                    // Item prefetch needs a video list URL with a non-empty id parameter. For
                    // example, id=7 sets itemParams.itemId to 7.
                    if (UrlOpener.isVideoListUrl(uri) && !StringUtil.isEmpty(uri.getQueryParameter("id"))) {
                        Prefetcher prefetcher = (Prefetcher) ServiceLocator2.resolve(0, 33798, providerHolder2.provider);
                        String itemId = uri.getQueryParameter("id");
                        PrefetchParams itemParams = new PrefetchParams(context4);
                        itemParams.itemId = itemId;
                        PrefetchJob prefetchJob = new PrefetchJob(prefetcher, itemParams);
                        // The job is passed to the callback and stored on the holder resolved with
                        // 33849, which is the holder the unmount branch reads.
                        prefetcher.fetch(itemParams, new PrefetchCallback(prefetcher, prefetchJob, itemId));
                        providerHolder2.callbacks = prefetchJob;
                        itemPrefetchStarted = true;
                    } else {
                        itemPrefetchStarted = false;
                    }
                    if (!itemPrefetchStarted) {
                        Uri uri3 = Uri.parse(linkUrl);
                        boolean productPrefetchTaskstarted;
                        // Product prefetch needs catalog_id, product_id and product_view to be
                        // non-empty. catalog_view is then set to null.
                        if (UrlOpener.isCatalogUrl(uri3) && !StringUtil.isEmpty(uri3.getQueryParameter("catalog_id")) && !StringUtil.isEmpty(uri3.getQueryParameter("product_id")) && !StringUtil.isEmpty(uri3.getQueryParameter("product_view"))) {
                            Prefetcher prefetcher = (Prefetcher) ServiceLocator2.resolve(0, 33798, providerHolder2.provider);
                            String catalogId = uri3.getQueryParameter("catalog_id");
                            String productId = uri3.getQueryParameter("product_id");
                            String productView = uri3.getQueryParameter("product_view");
                            // base is read only for its feedSource and catalogId, which are copied
                            // onto uriParams. Both objects are built from the same context and
                            // catalog id.
                            PrefetchParams base = new PrefetchParams(context4, catalogId);
                            PrefetchParams uriParams = new PrefetchParams(context4, catalogId);
                            uriParams.catalogView = null;
                            uriParams.productId = productId;
                            uriParams.productView = productView;
                            uriParams.feedSource = base.feedSource;
                            uriParams.catalogId = base.catalogId;
                            PrefetchJob prefetchJob = new PrefetchJob(prefetcher, uriParams);
                            prefetcher.fetch(uriParams, new PrefetchCallback(prefetcher, prefetchJob, catalogId));
                            providerHolder2.callbacks = prefetchJob;
                            productPrefetchTaskstarted = true;
                        } else {
                            productPrefetchTaskstarted = false;
                        }
                        if (!productPrefetchTaskstarted) {
                            // Fall back to prefetching a whole catalog view
                            Uri uri5 = Uri.parse(linkUrl);
                            // The catalog view fallback needs catalog_id and catalog_view. It
                            // nulls the product fields, the reverse of the product branch.
                            if (UrlOpener.isCatalogUrl(uri5) && !StringUtil.isEmpty(uri5.getQueryParameter("catalog_id")) && !StringUtil.isEmpty(uri5.getQueryParameter("catalog_view"))) {
                                Prefetcher prefetcher = (Prefetcher) ServiceLocator2.resolve(0, 33798, providerHolder2.provider);
                                String catalogId = uri5.getQueryParameter("catalog_id");
                                String catalogView = uri5.getQueryParameter("catalog_view");
                                PrefetchParams base = new PrefetchParams(context4, catalogId);
                                PrefetchParams uriParams = new PrefetchParams(context4, catalogId);
                                uriParams.catalogView = catalogView;
                                uriParams.productId = null;
                                uriParams.productView = null;
                                uriParams.feedSource = base.feedSource;
                                uriParams.catalogId = base.catalogId;
                                PrefetchJob prefetchJob = new PrefetchJob(prefetcher, uriParams);
                                prefetcher.fetch(uriParams, new PrefetchCallback(prefetcher, prefetchJob, catalogId));
                                providerHolder2.callbacks = prefetchJob;
                                return null;
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final StateContainer2 getState() {
        // Returns the per-instance LinkState that initState, copyState and makeShallowCopy manage.
        return this.linkState;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final StateContainer addStateBindings(ComponentContext2 context, StateContainer inState) {
        // Binds this component's log context under the LogContext3 class key on the container that
        // StateContainer.copyOf returns. applyModel reads values back under that same key.
        StateContainer state = StateContainer.copyOf(inState);
        state.put(LogContext3.class, this.linkState.key);
        return state;
    }

    @Override
    public final void initState(ComponentContext2 context) {
        // Builds the log context from the model received in applyModel and this component's name.
        // A null holder value leaves the key unset.
        StateHolder2 holder = new StateHolderImpl();
        holder.add(LogContext3.forComponent(this.model, "DefaultAttachmentLinkComponent"));
        Object stateValue = holder.value;
        if (stateValue != null) {
            this.linkState.key = (LogContext3) stateValue;
        }
    }

    @Override
    public final void copyState(StateContainer2 src, StateContainer2 dst) {
        // Only the log context is carried over, so source and destination refer to the same
        // instance.
        LinkState srcState = (LinkState) src;
        LinkState dstState = (LinkState) dst;
        dstState.key = srcState.key;
    }

    @Override
    public final void applyModel(StateContainer stateContainer) {
        // A null container leaves model unchanged. Otherwise model takes whatever is bound under
        // the LogContext3 class key, which may be null.
        if (stateContainer == null) {
            return;
        }
        this.model = (LogContext3) stateContainer.get(LogContext3.class);
    }

    @Override
    public final Component buildLayout(ComponentContext2 context) {
        StoryHolder feedProps = this.feedUnit;
        String url = this.url;
        Component childComponent = this.childComponent;

        // Builder code 293 keeps the LinkLayout in A02 and the bits of the props set so far in
        // A00.
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilder4 = new ComponentBuilderCBuilderShape3_0S0400000(293);
        ComponentBuilderCBuilderShape3_0S0400000.A4k(componentBuilder4, context, new LinkLayout(context.context));
        ((LinkLayout) componentBuilder4.A02).childComponent = childComponent == null ? null : childComponent.makeShallowCopy();
        ((BitSet) componentBuilder4.A00).set(1);
        ((LinkLayout) componentBuilder4.A02).feedUnit = feedProps;
        ((BitSet) componentBuilder4.A00).set(0);
        ((LinkLayout) componentBuilder4.A02).url = url;
        ((BitSet) componentBuilder4.A00).set(3);
        ((LinkLayout) componentBuilder4.A02).clickable = true;
        ((BitSet) componentBuilder4.A00).set(2);
        // Bits 0 to 3 are each set above before checkRequired is called with a count of 4. A prop
        // added without its bit would break this pairing.
        ComponentUtils2.checkRequired(4, (BitSet) componentBuilder4.A00, (String[]) componentBuilder4.A01);
        Component linkBody = (LinkLayout) componentBuilder4.A02;

        ComponentBuilderCBuilderShape3_0S0400000 prefetchBuilder = new ComponentBuilderCBuilderShape3_0S0400000(295);
        ComponentBuilderCBuilderShape3_0S0400000.A4m(prefetchBuilder, context, new InstantArticlePrefetchComponent(context.context));
        ((InstantArticlePrefetchComponent) prefetchBuilder.A03).childComponent = linkBody == null ? null : linkBody.makeShallowCopy();
        ((BitSet) prefetchBuilder.A00).set(1);
        ((InstantArticlePrefetchComponent) prefetchBuilder.A03).attachment = (GraphQLStoryAttachment) feedProps.feedUnit;
        ((BitSet) prefetchBuilder.A00).set(0);
        // Bits 0 (attachment) and 1 (child) are set, matching the count of 2.
        ComponentUtils2.checkRequired(2, (BitSet) prefetchBuilder.A00, (String[]) prefetchBuilder.A01);
        InstantArticlePrefetchComponent prefetchComponent = (InstantArticlePrefetchComponent) prefetchBuilder.A03;

        ContainerBuilder container = ContainerFactory.create(context);
        container.setFlex(0.0f);
        container.alignItems(Alignment2.FLEX_START);
        container.justifyContent(JustifyContent.CENTER);
        container.child(prefetchComponent);
        // These ids must match the cases in dispatchEvent, and each handler passes context as
        // params[0] for those branches to cast back.
        container.setLinkHandler(ComponentEventDispatcher.newHandler(AttachmentLinkComponent.class, context, 1803022739, new Object[]{context}));
        container.setUnmountHandler(ComponentEventDispatcher.newHandler(AttachmentLinkComponent.class, context, -1932591986, new Object[]{context}));
        container.setClickHandler(ComponentEventDispatcher.newHandler(AttachmentLinkComponent.class, context, -1351902487, new Object[]{context}));
        return container.component;
    }

    @Override
    public final Component makeShallowCopy() {
        AttachmentLinkComponent component = (AttachmentLinkComponent) super.makeShallowCopy();
        Component childComponent = component.childComponent;
        component.childComponent = childComponent != null ? childComponent.makeShallowCopy() : null;
        component.linkState = new LinkState();
        return component;
    }

    /**
     * Set by applyModel and read by initState to build the log context.
     */
    @Comparable(type = 13)
    public LogContext3 model;
    @Comparable(type = 10)
    public Component childComponent;
    /**
     * Its feedUnit must be a GraphQLStoryAttachment, because the click branch and buildLayout both
     * cast it.
     */
    @Comparable(type = 13)
    public StoryHolder feedUnit;
    /**
     * Passed to the navigator on click and parsed for prefetch targets in the link branch.
     */
    @Comparable(type = 13)
    public String url;
    @Comparable(type = 13)
    public ProgressSinkImpl trackingContext;
    /**
     * Runs after navigation on every click that does not take the watchlist path.
     */
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public ClickHandler clickHandler;
    @Comparable(type = 13)
    public ExtraData extraData;
    /**
     * Holds the log context for this instance; makeShallowCopy replaces it.
     */
    @Comparable(type = 14)
    public LinkState linkState;
}
