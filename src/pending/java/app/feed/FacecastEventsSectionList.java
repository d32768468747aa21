/*
 * Builds a list section for live video events. createLayout wraps each event together with the
 * shared comment state and registers three event handlers. The section framework then calls
 * dispatchEvent with those handler ids to render a row, to decide whether two rows are the same
 * item, and to decide whether a row's content is unchanged. Comment events become components, in
 * either a rich or a plain variant. Other event types fall back to views, whose creators are
 * cached per type in viewCreators. isEquivalentTo compares the @Comparable fields to decide
 * whether the section changed.
 */
package app.feed;

import android.content.Context;
import android.util.SparseArray;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public final class FacecastEventsSectionList extends Section {
    /**
     * Built from the context's service locator in the constructor; dispatchEvent resolves the
     * gatekeeper store through it on every render.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 5)
    public ImmutableList events;
    @Comparable(type = 13)
    public CommentState feedModel;
    @Comparable(type = 13)
    public FeedbackCallbacks listener;
    @Comparable(type = 13)
    public SectionEventDispatcher dispatcher;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public SparseArray viewCreators;
    @Comparable(type = 13)
    public ViewHolderFactory viewPool;

    @Override
    public final void onMeasure(ComponentContext3 componentContext, int widthSpec, int heightSpec, int width, int height, int size) {
    }

    public FacecastEventsSectionList(Context context) {
        super("FacecastComponentEventsSectionList");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, serviceLocator);
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section != null && getClass() == section.getClass()) {
            FacecastEventsSectionList facecastEventsSectionList = (FacecastEventsSectionList) section;
            FeedbackCallbacks feedbackCallbacks = this.listener;
            if (feedbackCallbacks != null ? !feedbackCallbacks.equals(facecastEventsSectionList.listener) : facecastEventsSectionList.listener != null) {
                return false;
            }
            ImmutableList immutableList = this.events;
            if (immutableList != null ? !immutableList.equals(facecastEventsSectionList.events) : facecastEventsSectionList.events != null) {
                return false;
            }
            CommentState commentState = this.feedModel;
            if (commentState != null ? !commentState.equals(facecastEventsSectionList.feedModel) : facecastEventsSectionList.feedModel != null) {
                return false;
            }
            SectionEventDispatcher sectionEventDispatcher = this.dispatcher;
            if (sectionEventDispatcher != null ? !sectionEventDispatcher.equals(facecastEventsSectionList.dispatcher) : facecastEventsSectionList.dispatcher != null) {
                return false;
            }
            if (this.position == facecastEventsSectionList.position) {
                SparseArray sparseArray = this.viewCreators;
                if (sparseArray != null ? !sparseArray.equals(facecastEventsSectionList.viewCreators) : facecastEventsSectionList.viewCreators != null) {
                    return false;
                }
                ViewHolderFactory viewHolderFactory = this.viewPool;
                ViewHolderFactory viewHolderFactory2 = facecastEventsSectionList.viewPool;
                if (viewHolderFactory != null) {
                    return viewHolderFactory.equals(viewHolderFactory2);
                }
                return viewHolderFactory2 == null;
            }
        }
        return false;
    }

    @Override
    public final ComponentLayout2 createLayout(ComponentContext3 componentContext) {
        ImmutableList immutableList = this.events;
        CommentState commentState = this.feedModel;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        DiffSectionBuilder sectionBuilder = DiffSectionBuilderFactory.create(componentContext);
        ArrayList arrayList = new ArrayList();
        // events must be non-null here, because iterator() is called on it directly; every row
        // receives the same CommentState instance.
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            arrayList.add(new FeedbackItem(commentState, (CommentItem) it.next()));
        }
        sectionBuilder.setData(arrayList);
        // Event ids are handled in dispatchEvent: render, same item, same content.
        sectionBuilder.setRenderHandler(ComponentHelper2.newEventHandler(componentContext, 1225264802, new Object[]{componentContext}));
        sectionBuilder.setSameItemHandler(ComponentHelper2.newEventHandler(componentContext, 54231758, new Object[]{componentContext}));
        sectionBuilder.setSameContentHandler(ComponentHelper2.newEventHandler(componentContext, 612018362, new Object[]{componentContext}));
        // A fixed key gives the child section the same identity on every layout pass.
        sectionBuilder.setKey("events_key");
        layoutBuilder.addChild(sectionBuilder.build());
        return layoutBuilder.layout;
    }

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        // Routes on the handler id set in createLayout; any id not registered there returns null.
        int i = eventHandler.id;
        if (i == 1225264802) {
            DiffEvent diffEvent = (DiffEvent) obj;
            ComponentInstance componentInstance = eventHandler.component;
            ComponentContext3 componentContext3 = (ComponentContext3) eventHandler.params[0];
            FeedbackItem feedbackItem = (FeedbackItem) diffEvent.model;
            // Fields are read from the component that registered the handler, not from this
            // instance.
            FacecastEventsSectionList facecastEventsSectionList = (FacecastEventsSectionList) componentInstance;
            SparseArray sparseArray = facecastEventsSectionList.viewCreators;
            ViewHolderFactory viewHolderFactory = facecastEventsSectionList.viewPool;
            FeedbackCallbacks feedbackCallbacks = facecastEventsSectionList.listener;
            int i2 = facecastEventsSectionList.position;
            GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.resolve(0, 41690, this.injector);
            CommentItem commentItem = feedbackItem.item;
            LiveEventType eventType = commentItem.getEventType();
            int ordinal = eventType.ordinal();
            ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000;
            // Only ordinal 0 is treated as a comment and cast to LiveComment; every other event
            // type leaves the builder null and takes the view path below.
            if (ordinal != 0) {
                componentBuilderCBuilderShape3_0S0400000 = null;
            } else {
                LiveComment liveComment = (LiveComment) commentItem;
                GraphQLComment graphQLComment = liveComment.comment;
                // The rich component needs all five conditions: a comment object, not hidden, not
                // removed, extra content present and the gatekeeper enabled. Failing any one, for
                // example a hidden comment that has extra content, falls back to the plain
                // LiveCommentComponent.
                if (graphQLComment != null && !liveComment.hidden && !liveComment.removed && graphQLComment.getExtraContent() != null && gatekeeperStore.isEnabled(290275364840418L)) {
                    componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(45);
                    ComponentBuilderCBuilderShape3_0S0400000.A0m(componentBuilderCBuilderShape3_0S0400000, componentContext3, new RichLiveCommentComponent(componentContext3.androidContext));
                    ((RichLiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).callbacks = feedbackCallbacks;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
                    // Both variants receive the same four values: callbacks, thread info, the
                    // comment and the section position as threadMode.
                    CommentState commentState = feedbackItem.feedModel;
                    ((RichLiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).threadInfo = commentState;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(1);
                    ((RichLiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).eventItem = liveComment;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(2);
                    ((RichLiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).threadMode = i2;
                } else {
                    componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(44);
                    ComponentBuilderCBuilderShape3_0S0400000.A0l(componentBuilderCBuilderShape3_0S0400000, componentContext3, new LiveCommentComponent(componentContext3.androidContext));
                    ((LiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).eventItem = liveComment;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(2);
                    CommentState commentState2 = feedbackItem.feedModel;
                    ((LiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).threadInfo = commentState2;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(1);
                    ((LiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).callbacks = feedbackCallbacks;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
                    ((LiveCommentComponent) componentBuilderCBuilderShape3_0S0400000.A03).threadMode = i2;
                }
            }
            if (componentBuilderCBuilderShape3_0S0400000 != null) {
                ComponentFactory4 componentFactory4 = ComponentRenderInfo.create();
                componentFactory4.component = componentBuilderCBuilderShape3_0S0400000.ACX();
                return componentFactory4.build();
            }
            // Events without a component are rendered as plain views, one creator per event type.
            ViewFactory viewCreator = (ViewFactory) sparseArray.get(ordinal);
            // The first row of a given type builds and caches the creator; later rows of that type
            // reuse it.
            if (viewCreator == null) {
                viewCreator = new ViewCreator(viewHolderFactory, eventType);
                sparseArray.put(ordinal, viewCreator);
            }
            ViewRenderInfoBuilder renderInfoBuilder = new ViewRenderInfoBuilder();
            renderInfoBuilder.viewCreator = viewCreator;
            // Each row gets a fresh binder carrying its own item; only the creator is shared
            // between rows.
            renderInfoBuilder.viewBinder = new ViewBinder2(feedbackItem);
            if (viewCreator == null) {
                throw new IllegalStateException("Both viewCreator and viewBinder must be provided.");
            }
            return new ViewRenderInfo(renderInfoBuilder);
        } else if (i == 54231758) {
            ComparePair2 comparePair2 = (ComparePair2) obj;
            Object obj2 = comparePair2.previousItem;
            Object obj3 = comparePair2.nextItem;
            // Rows count as the same item exactly when their CommentItem ids match, whatever their
            // content.
            int id = ((FeedbackItem) obj2).item.getId();
            int id2 = ((FeedbackItem) obj3).item.getId();
            boolean z = false;
            if (id == id2) {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (i != 612018362) {
            return null;
        } else {
            ComparePair comparePair = (ComparePair) obj;
            Object obj4 = comparePair.previousItem;
            Object obj5 = comparePair.nextItem;
            FeedbackItem feedbackItem = (FeedbackItem) obj4;
            FeedbackItem feedbackItem2 = (FeedbackItem) obj5;
            CommentState commentState3 = feedbackItem.feedModel;
            boolean z2 = commentState3.isCompact;
            CommentState commentState4 = feedbackItem2.feedModel;
            boolean z3 = false;
            // Content counts as unchanged only when both the compact and the highlighted flags
            // match and the items report the same content. For example, compact true/true with
            // highlighted false/true returns false without calling isSameContent.
            if (z2 == commentState4.isCompact) {
                boolean z4 = commentState3.isHighlighted;
                boolean z5 = commentState4.isHighlighted;
                CommentItem commentItem3 = feedbackItem.item;
                if (z4 == z5) {
                    z3 = commentItem3.isSameContent(feedbackItem2.item);
                }
            }
            return Boolean.valueOf(z3);
        }
    }

    @Override
    public final boolean shouldUpdate(Object obj) {
        // Uses the same field comparison as isEquivalentTo; an argument that is not a Section
        // makes the cast throw.
        return isEquivalentTo((Section) obj);
    }
}
