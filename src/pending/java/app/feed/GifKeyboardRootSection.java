/*
 * Litho section behind a GIF keyboard that fetches GIFs for its query and renders them as a list
 * of item components. createComponent builds a data fetch whose results return to handleAction
 * under id 1935729872. Fetch states 0 and 1 show a centered placeholder image. State 2 with
 * results shows a diff list whose render, same-content and same-item handlers are routed back into
 * handleAction by id. Each item gets the section's query and selected media plus its own media and
 * position, and list diffing treats two results as the same when their first media resources are
 * equal.
 */
package app.feed;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

import java.util.AbstractCollection;
import java.util.BitSet;

public final class GifKeyboardRootSection extends Component2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AttachmentStateHolder selectedMedia;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String query;
    public ScopedProvider2 injector;

    public GifKeyboardRootSection(Context context) {
        super("GIFKeyboardRootSection");
        // Service scope for the GIF media provider, border factory and request builder that are
        // looked up by id later.
        this.injector = new ScopedProvider2(3, ServiceLocator2.get(context));
    }

    /**
     * Two results match only if both have at least one media resource and their first ones are
     * equal. Two empty results count as different, so diffing treats them as changed.
     */
    public static boolean isSameFirstMedia(ExternalMediaGraphQLResult result, ExternalMediaGraphQLResult otherResult) {
        if (!result.mediaResources.isEmpty() && !otherResult.mediaResources.isEmpty()) {
            return ((MediaResource) result.mediaResources.get(0)).equals(otherResult.mediaResources.get(0));
        }
        return false;
    }

    @Override
    public final ComponentLayout2 createComponent(ComponentContext2 componentContext) {
        String currentSessionId = this.sessionId;
        String currentQuery = this.query;
        GifMediaProvider gifMediaProvider = (GifMediaProvider) ServiceLocator2.getService(0, 25383, this.injector);
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        DataFetchBuilder dataFetch = DataFetchFactory.create(componentContext);
        // The supplier builds the actual GIF request from the query and session id; see
        // GifDataSupplier.
        dataFetch.setSupplier(new GifDataSupplier(componentContext, currentQuery, gifMediaProvider, currentSessionId));
        dataFetch.setCachePolicy(FetchPolicy2.FULLY_CACHED);
        // Fetch results are delivered to handleAction under id 1935729872, with this context as
        // params[0].
        dataFetch.setEventHandler(ComponentHelper2.createEventHandler(componentContext, 1935729872, new Object[]{componentContext}));
        // The tag depends only on the query, so sections with the same query but different
        // sessions share a tag; a null query gives "gif_null".
        dataFetch.setTag("gif_" + currentQuery);
        layoutBuilder.addChild(dataFetch.build());
        return layoutBuilder.layout;
    }

    @Override
    public final boolean isDeepEqualTo(Component2 component2) {
        // Compares sessionId, selectedMedia and query with null-safe equality. The injector is
        // left out, so sections built from different contexts can still be equal.
        if (this == component2) {
            return true;
        }
        if (component2 == null || getClass() != component2.getClass()) {
            return false;
        }
        GifKeyboardRootSection gifKeyboardRootSection = (GifKeyboardRootSection) component2;
        if (this.sessionId != null) {
            if (!this.sessionId.equals(gifKeyboardRootSection.sessionId)) {
                return false;
            }
        } else if (gifKeyboardRootSection.sessionId != null) {
            return false;
        }
        if (this.selectedMedia != null) {
            if (!this.selectedMedia.equals(gifKeyboardRootSection.selectedMedia)) {
                return false;
            }
        } else if (gifKeyboardRootSection.selectedMedia != null) {
            return false;
        }
        if (this.query != null) {
            return this.query.equals(gifKeyboardRootSection.query);
        } else if (gifKeyboardRootSection.query != null) {
            return false;
        } else {
            return true;
        }
    }

    // Event ids match the handlers created through ComponentHelper2.createEventHandler
    @Override
    public final Object handleAction(SectionEventHandler eventHandler, Object obj) {
        ExternalMediaGraphQLResult result;
        Object otherResult;
        switch (eventHandler.id) {
            // Same-item check from the diff list. Together with the same-content check at
            // -1020021186, it falls through to isSameFirstMedia at the end.
            case -1722112658: {
                AudienceCompareEvent compareEvent = (AudienceCompareEvent) obj;
                result = (ExternalMediaGraphQLResult) compareEvent.first;
                otherResult = compareEvent.second;
                break;
            }
            case -1020021186: {
                ErrorEvent errorEvent = (ErrorEvent) obj;
                result = (ExternalMediaGraphQLResult) errorEvent.first;
                otherResult = errorEvent.second;
                break;
            }
            case 1808834351: {
                RenderEvent renderEvent = (RenderEvent) obj;
                EventOwner owner = eventHandler.owner;
                // params[0] is the context stored when the render handler was created in the fetch
                // case.
                ComponentContextBase itemContext = (ComponentContext2) eventHandler.params[0];
                ExternalMediaGraphQLResult media = (ExternalMediaGraphQLResult) renderEvent.model;
                int position = renderEvent.index;
                // The owner's fields, not this instance's, supply the query and selected media for
                // the item.
                GifKeyboardRootSection section = (GifKeyboardRootSection) owner;
                String itemQuery = section.query;
                AttachmentStateHolder itemSelectedMedia = section.selectedMedia;
                RenderInfoBuilder renderInfo = RenderInfoFactory.create();
                ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(202);
                // Starts the builder on a fresh item component. Media, query, selectedMedia and
                // position are then set on it, marking BitSet indexes 2, 3, 1 and 0.
                ComponentBuilderCBuilderShape3_0S0400000.A3J(builder, itemContext, new GifKeyboardItemComponent(itemContext.context));
                ((GifKeyboardItemComponent) builder.A03).media = media;
                ((BitSet) builder.A00).set(2);
                ((GifKeyboardItemComponent) builder.A03).query = itemQuery;
                ((BitSet) builder.A00).set(3);
                ((GifKeyboardItemComponent) builder.A03).selectedMedia = itemSelectedMedia;
                ((BitSet) builder.A00).set(1);
                ((GifKeyboardItemComponent) builder.A03).position = position;
                ((BitSet) builder.A00).set(0);
                // Checks the four required props against the BitSet before the component is handed
                // to the render info.
                RequiredProps.check(4, (BitSet) builder.A00, (String[]) builder.A01);
                renderInfo.component = (GifKeyboardItemComponent) builder.A03;
                return renderInfo.build();
            }
            case 1935729872: {
                DataFetchEvent fetchEvent = (DataFetchEvent) obj;
                // This is the context stored as params[0] by createComponent; the list handlers
                // below are created with it too.
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.params[0];
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) fetchEvent.model;
                FetchState state = fetchEvent.state;
                ScopedProvider2 scopedProvider = this.injector;
                BorderDrawableFactory borderDrawableFactory = (BorderDrawableFactory) ServiceLocator2.getService(2, 24806, scopedProvider);
                GifRequestBuilder gifRequestBuilder = (GifRequestBuilder) ServiceLocator2.getService(1, 25387, scopedProvider);
                ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
                // States 0 and 1 both show the placeholder, state 2 shows results, and any other
                // state returns an empty layout.
                switch (state.ordinal()) {
                    case 0:
                    case 1: {
                        SingleItemSectionBuilder itemSection = SingleItemSection.create(componentContext);
                        ContainerBuilder column = ContainerFactory.create(componentContext);
                        column.justifyContent(Justification.CENTER);
                        Alignment2 center = Alignment2.CENTER;
                        column.alignItems(center);
                        column.alignContent(center);
                        ComponentBuilderCBuilderShape0_0S0400000 image = ImageComponent.create(componentContext);
                        Context context = componentContext.context;
                        // The placeholder image carries only a border drawable in the media inner
                        // border color, center-cropped, inside a column padded 20 dip on every
                        // side.
                        image.ACn(borderDrawableFactory.create(context, ComponentColorResolver.resolveSemantic(context, SemanticColorResource.MEDIA_INNER_BORDER)));
                        image.ACq(ImageView.ScaleType.CENTER_CROP);
                        column.child(image.ACb());
                        column.paddingDip(Edge.ALL, 20.0F);
                        itemSection.setComponent(column);
                        // Full span lets the single placeholder cover every column of the list.
                        itemSection.setFullSpan(true);
                        layoutBuilder.addBuilder(itemSection);
                        break;
                    }
                    case 2:
                        // A null model or an empty result list leaves the layout empty rather than
                        // showing the placeholder.
                        if (model != null) {
                            GifSearchResult searchResult = gifRequestBuilder.parseResponse(model);
                            AbstractCollection items = searchResult.items;
                            if (items != null && !items.isEmpty()) {
                                DiffListSectionBuilder listSection = DiffListSection.create(componentContext);
                                listSection.setData(searchResult.items);
                                // All three handlers route back into handleAction with this
                                // context as params[0]; their ids must match the switch cases.
                                listSection.setRenderEventHandler(ComponentHelper2.createEventHandler(componentContext, 1808834351, new Object[]{componentContext}));
                                listSection.setSameContentHandler(ComponentHelper2.createEventHandler(componentContext, -1020021186, new Object[]{componentContext}));
                                listSection.setSameItemHandler(ComponentHelper2.createEventHandler(componentContext, -1722112658, new Object[]{componentContext}));
                                layoutBuilder.addBuilder(listSection);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return layoutBuilder.layout;
            }
            default:
                return null;
        }
        // Reached only from the two comparison cases; the casts expect both sides to be
        // ExternalMediaGraphQLResult.
        return isSameFirstMedia(result, (ExternalMediaGraphQLResult) otherResult);
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Delegates to the field comparison. A null argument returns false through isDeepEqualTo,
        // while a non-Component2 argument fails the cast.
        return isDeepEqualTo((Component2) obj);
    }
}
