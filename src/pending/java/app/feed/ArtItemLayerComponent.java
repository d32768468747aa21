/*
 * Renders an ordered list of art items as stacked views inside one FrameLayout. mountView walks
 * layers, builds a media, emoji or text component for each item according to its flags, wraps each
 * in a LithoView and adds it to the layout. It then attaches a touch listener, records the layout
 * in a shared event map and rebinds the art item's timestamp listener. unmountView removes the
 * children, the listener and the map entry, while bindView only toggles enabled. The event map and
 * the provider factory come from the service locator through the injector built in the
 * constructor, so mount and unmount resolve the map the same way.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderShape;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Iterator;

/**
 * Mounts a FrameLayout with one LithoView per art item in layers. It sets a touch listener only
 * when nodeInfo is present and registers the layout under TextState.class in the shared event map.
 */
public final class ArtItemLayerComponent extends ComponentBase {
    /**
     * Built once per instance from the context's locator with scope 2. mountView and unmountView
     * pass it to ServiceLocator2.getInstance to resolve the event map and the provider factory for
     * the touch listener.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public ActionSink messageBus;
    @Comparable(type = 13)
    public VideoTimedListenerPlugin artItem;
    @Comparable(type = 5)
    public ImmutableList layers;
    public ComponentEvent nodeInfo;
    @Comparable(type = 3)
    public boolean enabled;

    public ArtItemLayerComponent(Context context) {
        super("ArtItemLayerComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        int scopeId = 2;
        this.injector = new ScopedProvider2(scopeId, locator);
    }

    @Override
    public Integer getComponentType() {
        return Constants.COMPONENT_TYPE;
    }

    @Override
    public boolean isLayerListChanged(ComponentBase previous, ComponentBase next) {
        ArtItemLayerComponent prev = (ArtItemLayerComponent) previous;
        ArtItemLayerComponent component = (ArtItemLayerComponent) next;
        ImmutableList prevLayers = null;
        if (prev != null) {
            prevLayers = prev.layers;
        }
        ImmutableList nextLayers = null;
        if (component != null) {
            nextLayers = component.layers;
        }
        Pair2 pair = new Pair2(prevLayers, nextLayers);
        Object first = pair.first;
        Object second = pair.second;
        boolean equal = second.equals(first);
        return !equal;
    }

    @Override
    public Object createView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void unmountView(ComponentContext2 context, Object view) {
        FrameLayout layout = (FrameLayout) view;
        ScopedProvider2 scopeProvider = this.injector;
        int scopeId = 1;
        // Resolves the event map with the same lookup as mountView, scope 1 and id 41783, so both
        // methods act on the entry stored under TextState.class.
        Object holder = ServiceLocator2.getInstance(scopeId, 41783, scopeProvider);
        EventMapHolder eventMap = (EventMapHolder) holder;

        // mountView adds item views without clearing the layout first. Without this clearing, a
        // later mount on the same layout would stack a second set of item views on top of the old
        // ones.
        layout.removeAllViews();
        layout.setOnTouchListener(null);
        Class eventClass = TextState.class;
        Object current = eventMap.entries.get(eventClass);
        // The entry is removed only while its WeakReference still points at this layout. If
        // another layout was mounted later and replaced the entry, that newer registration
        // survives this unmount.
        if (current instanceof WeakReference && ((WeakReference) current).get() == layout) {
            eventMap.entries.remove(eventClass);
        }
    }

    @Override
    public void bindView(ComponentContext2 context, Object view) {
        FrameLayout layout = (FrameLayout) view;
        // Only the enabled flag is applied at bind time.
        boolean enabled = this.enabled;
        layout.setEnabled(enabled);
    }

    @Override
    public void mountView(ComponentContext2 context, Object view) {
        FrameLayout layout = (FrameLayout) view;
        ImmutableList layers = this.layers;
        VideoTimedListenerPlugin artItem = this.artItem;
        ActionSink messageBus = this.messageBus;
        ScopedProvider2 scopeProvider = this.injector;

        int scopeId = 1;
        Object holder = ServiceLocator2.getInstance(scopeId, 41783, scopeProvider);
        EventMapHolder eventMap = (EventMapHolder) holder;

        scopeId = 0;
        Object factory = ServiceLocator2.getInstance(scopeId, 42397, scopeProvider);
        APAProviderShape0S0000000 providerFactory = (APAProviderShape0S0000000) factory;

        // The visitor supplies the component context, the container that receives each view and
        // the layout params shared by every added view.
        ArtItemVisitor visitor = new ArtItemVisitor(context, layout);
        // layers must be non-null, because it is iterated directly.
        Iterator iterator = layers.iterator();

        // Build one view per art item, depending on the item's kind.
        while (iterator.hasNext()) {
            FlaggedItem item = (FlaggedItem) iterator.next();
            // flags picks the kind: 1 media, 2 emoji, 4 text. Any other value yields no view, and
            // the item is skipped.
            int type = item.flags;
            View lithoView = null;
            // For example, an item with flags 2 takes the emoji branch and is cast to
            // EmojiArtItem. An item with flags 3 matches no case, so lithoView stays null and
            // nothing is added.
            switch (type) {
                case 1: {
                    MediaArtItem mediaItem = (MediaArtItem) item;
                    ComponentContext2 componentContext = visitor.componentContext;
                    int componentType = 775;
                    // Each branch passes its own number to the builder: 775 for media, 747 for
                    // emoji and 777 for text. The numbers are used as given.
                    ComponentBuilderShape componentBuilder = new ComponentBuilderShape(componentType);
                    MediaItemComponent mediaComponent = new MediaItemComponent(componentContext.context);
                    ComponentBuilderShape.initMediaItemComponent(componentBuilder, componentContext, mediaComponent);
                    String keyPrefix = "art_item_key";
                    // The key is "art_item_key" plus the item's string form, so items with equal
                    // string forms share a key.
                    String key = keyPrefix + mediaItem;
                    componentBuilder.setKey(key);
                    CallerContext callerContext = ArtItemVisitor.CALLER_CONTEXT;
                    MediaItemComponent mediaItemComponent = (MediaItemComponent) componentBuilder.first;
                    mediaItemComponent.callerContext = callerContext;
                    BitSet bitSet = (BitSet) componentBuilder.second;
                    int bitPosition = 0;
                    // Bit 0 marks callerContext and bit 1 marks mediaItem as set. Both bits are
                    // covered by the count of 2 passed to checkArgs.
                    bitSet.set(bitPosition);
                    mediaItemComponent.mediaItem = mediaItem;
                    BitSet bitSet2 = (BitSet) componentBuilder.second;
                    bitPosition = 1;
                    bitSet2.set(bitPosition);
                    BitSet bitSet3 = (BitSet) componentBuilder.second;
                    int bitCount = 2;
                    String[] argNames = (String[]) componentBuilder.names;
                    // checkArgs runs after every required prop has been set and its bit marked,
                    // and before the builder's component is read back.
                    ComponentUtils2.checkArgs(bitCount, bitSet3, argNames);
                    MediaItemComponent finalComponent = (MediaItemComponent) componentBuilder.first;
                    // createLithoView wraps the finished component in a view. The break then
                    // leaves that view for the shared step after the switch.
                    lithoView = ArtItemVisitor.createLithoView(componentContext, finalComponent);
                    break;
                }
                case 2: {
                    EmojiArtItem emojiItem = (EmojiArtItem) item;
                    ComponentContext2 componentContext = visitor.componentContext;
                    int componentType = 747;
                    ComponentBuilderShape componentBuilder = new ComponentBuilderShape(componentType);
                    EmojiItemComponent emojiComponent = new EmojiItemComponent();
                    ComponentBuilderShape.initEmojiItemComponent(componentBuilder, componentContext, emojiComponent);
                    // In this builder the roles are swapped: second holds the component and first
                    // holds the BitSet.
                    EmojiItemComponent comp = (EmojiItemComponent) componentBuilder.second;
                    comp.emoji = emojiItem;
                    BitSet bitSet4 = (BitSet) componentBuilder.first;
                    bitSet4.set(0);
                    String keyPrefix = "art_item_key";
                    String suffix = String.valueOf(emojiItem);
                    String key = keyPrefix + suffix;
                    componentBuilder.setKey(key);
                    BitSet bitSet5 = (BitSet) componentBuilder.first;
                    int bitCount = 1;
                    String[] argNames = (String[]) componentBuilder.names;
                    ComponentUtils2.checkArgs(bitCount, bitSet5, argNames);
                    EmojiItemComponent finalComp = (EmojiItemComponent) componentBuilder.second;
                    lithoView = ArtItemVisitor.createLithoView(componentContext, finalComp);
                    break;
                }
                case 4: {
                    ArtItemHolder holderItem = (ArtItemHolder) item;
                    ComponentContext2 componentContext = visitor.componentContext;
                    int componentType = 777;
                    ComponentBuilderShape componentBuilder = new ComponentBuilderShape(componentType);
                    TextComponent2 textComponent = new TextComponent2();
                    ComponentBuilderShape.initTextComponent(componentBuilder, componentContext, textComponent);
                    String keyPrefix = "art_item_key";
                    String suffix = String.valueOf(holderItem);
                    String key = keyPrefix + suffix;
                    componentBuilder.setKey(key);
                    TextComponent2 comp = (TextComponent2) componentBuilder.first;
                    comp.textParams = holderItem;
                    BitSet bitSet6 = (BitSet) componentBuilder.second;
                    bitSet6.set(0);
                    BitSet bitSet7 = (BitSet) componentBuilder.second;
                    int bitCount = 1;
                    String[] argNames = (String[]) componentBuilder.names;
                    ComponentUtils2.checkArgs(bitCount, bitSet7, argNames);
                    TextComponent2 finalComp = (TextComponent2) componentBuilder.first;
                    lithoView = ArtItemVisitor.createLithoView(componentContext, finalComp);
                    break;
                }
            }
            if (lithoView != null) {
                // Transforms apply to any EmojiItemBase, whatever its flags. Other views keep
                // their default scale, rotation and translation.
                boolean isEmojiBase = item instanceof EmojiItemBase;
                if (isEmojiBase) {
                    EmojiItemBase emojiBase = (EmojiItemBase) item;
                    float scale = emojiBase.scale;
                    lithoView.setScaleX(scale);
                    lithoView.setScaleY(scale);
                    float rotation = emojiBase.rotation;
                    lithoView.setRotation(rotation);
                    float translationX = emojiBase.translationX;
                    lithoView.setTranslationX(translationX);
                    float translationY = emojiBase.translationY;
                    lithoView.setTranslationY(translationY);
                }
                // The item is stored as the view's tag, so it can be read back from the view
                // alone.
                lithoView.setTag(item);
                // FrameLayout draws children in the order they are added, so an item later in
                // layers is drawn over earlier ones. For example, where they overlap, the third
                // layer covers the first.
                visitor.container.addView(lithoView, visitor.layoutParams);
            }
        }
        // nodeInfo is read from context.component, not from this instance. The cast assumes that
        // component is an ArtItemLayerComponent.
        ComponentBase comp = context.component;
        ComponentEvent nodeInfo = null;
        if (comp != null) {
            ArtItemLayerComponent artItemLayerComp = (ArtItemLayerComponent) comp;
            nodeInfo = artItemLayerComp.nodeInfo;
        }
        ArtItemRefHolder refHolder = new ArtItemRefHolder(nodeInfo);
        // The listener is built even when nodeInfo is null, but it is attached below only when
        // nodeInfo is present. It receives the provider factory, the layout and the holder that
        // wraps nodeInfo.
        ArtItemTouchListener touchListener = new ArtItemTouchListener(providerFactory, layout, refHolder);
        // Without nodeInfo no touch listener is set, so the layout stays without one after
        // unmountView.
        if (nodeInfo != null) {
            layout.setOnTouchListener(touchListener);
        }

        // Held weakly so the shared map does not keep the layout alive.
        WeakReference ref = new WeakReference(layout);
        Class eventClass = TextState.class;
        // put replaces any earlier layout under TextState.class, so only the last mounted layout
        // is registered.
        eventMap.entries.put(eventClass, ref);

        // With a null artItem this step is skipped, and the layout is still registered in the
        // event map.
        if (artItem != null) {
            // Each mount replaces the art item's timestamp listener with one bound to this layout.
            artItem.timestampListener = new TimedPreviewListener(messageBus, layout);
        }
    }

    /**
     * Treats the two components as equivalent when they are the same instance or have identical
     * keys. Otherwise layers, enabled, artItem and messageBus must all match, and a null field
     * matches only null. nodeInfo and injector are not compared, so two components that differ
     * only in nodeInfo count as equivalent.
     */
    @Override
    public boolean isEquivalentTo(ComponentBase other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            ArtItemLayerComponent otherComponent = (ArtItemLayerComponent) other;
            // The keys are compared with ==, so two equal but distinct key objects fall through to
            // the field checks instead of returning early here.
            if (super.key == ((ComponentBase) otherComponent).key) {
                return true;
            }
            // For example, if this.layers is null and the other's is [a], the result is false. If
            // both are null, the check moves on to enabled.
            if (this.layers != null) {
                ImmutableList find = this.layers;
                if (!find.equals(otherComponent.layers)) {
                    return false;
                }
            } else if (otherComponent.layers != null) {
                return false;
            }
            boolean enabled = this.enabled;
            boolean otherEnabled = otherComponent.enabled;
            if (enabled != otherEnabled) {
                return false;
            }
            if (this.artItem != null) {
                VideoTimedListenerPlugin artItem = this.artItem;
                if (!artItem.equals(otherComponent.artItem)) {
                    return false;
                }
            } else if (otherComponent.artItem != null) {
                return false;
            }
            if (this.messageBus != null) {
                ActionSink sink = this.messageBus;
                if (!sink.equals(otherComponent.messageBus)) {
                    return false;
                }
                return true;
            } else if (otherComponent.messageBus != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getTypeId() {
        return 1;
    }

    @Override
    public boolean isEquivalent(Object other) {
        // Casts before delegating, so an argument that is not a ComponentBase throws
        // ClassCastException. A null argument passes the cast and yields false.
        return isEquivalentTo((ComponentBase) other);
    }

    /**
     * This and the two flags below return constants that do not depend on props or state.
     */
    @Override
    public boolean isRecyclable() {
        return false;
    }

    @Override
    public boolean isVirtual() {
        return true;
    }

    @Override
    public boolean hasStaticBinding() {
        return true;
    }
}
