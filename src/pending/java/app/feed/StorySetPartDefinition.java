/*
 * Feed part that chooses how a story set is rendered from its list of collection types. The list
 * is walked in order: the first type with ordinal 2 ends the walk, adding the groups part only in
 * the groups feed; ordinal 22 adds the fallback part; ordinal 1 stops the walk; other types are
 * skipped. If the walk stops at ordinal 1 or runs out, which is soft-reported, the pages part and
 * the collection part are added sharing one page state. This class and its three sub-parts are
 * obtained as singletons through SingletonHolder.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStorySetCollectionType;
import com.facebook.graphql.model.GraphQLStorySet;

import java.util.Iterator;

public final class StorySetPartDefinition extends PartDefinition {
    public static SingletonHolder sInstance;
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.storyset.StorySetPartDefinition";
    public ScopedProvider2 scopeHolder;
    public final ErrorReporter2 logger;

    public final StorySetPagesPartDefinition storySetPartDefinition;
    public final StorySetCollectionPartDefinition storySetCollectionDefinition;

    public final FallbackStorySetPartDefinition fallbackDefinition;

    @Override
    public final boolean isNeeded(Object obj) {
        // Always needed; the choice of sub-parts happens in prepare.
        return true;
    }

    @Override
    public final Object prepare(PartBinder partBinder, Object obj, AnyEnvironment anyEnvironment) {
        StoryHolder storyNode = (StoryHolder) obj;
        FeedEnvironment feedProps = (VideoPlayerEventListeners) anyEnvironment;
        Iterator iterator = ((GraphQLStorySet) storyNode.model).ADQ().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Running out of types without a match is soft-reported, then the default layout
                // below is used.
                this.logger.softReport("StorySetPartDefinition", "Failed to find GraphQLStorySetCollectionType.FALLBACK");
                break;
            }
            switch (((GraphQLStorySetCollectionType) iterator.next()).ordinal()) {
                case 1:
                    // This break leaves only the switch; the break after it ends the walk, leading
                    // to the default layout.
                    break;
                case 2:
                    // For this type the walk ends here whatever the feed type; outside the groups
                    // feed no sub-part is added at all.
                    if (feedProps.getFeedListType().getFeedType() == FeedType4.GROUPS) {
                        partBinder.addSubPart((GroupsStorySetPartDefinition) ServiceLocator2.lookup(0, 41620, this.scopeHolder), new GroupsStorySetProps(storyNode));
                    }
                    return null;
                case 22:
                    partBinder.addSubPart(this.fallbackDefinition, storyNode);
                    return null;
                default:
                    continue;
            }
            break;
        }
        // Default layout: the pages part and the collection part share one page state
        SharedPageState env = new SharedPageState();
        // Both props get the same SharedPageState instance, which is what ties the two parts to
        // one page state.
        partBinder.addSubPart(this.storySetPartDefinition, new StorySetPagesProps(storyNode, env));
        partBinder.addSubPart(this.storySetCollectionDefinition, new StorySetCollectionProps(storyNode, env));
        return null;
    }

    public static final StorySetPartDefinition getInstance(InjectorContext injectorContext) {
        // Creation is serialized on the class lock; an instance is built only when holder.enter
        // returns true, and exit runs after the read or, on a throwable, before it is rethrown.
        synchronized (StorySetPartDefinition.class) {
            SingletonHolder holder = sInstance = SingletonHolder.obtain(sInstance);
            SingletonHolder current;
            StorySetPartDefinition storySetPartDefinition;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scoped = (InjectorContext) sInstance.getInjector();
                    // The instance is built with the injector from sInstance.getInjector() rather
                    // than the injectorContext passed in.
                    sInstance.A00 = new StorySetPartDefinition(scoped);
                }
                current = sInstance;
                storySetPartDefinition = (StorySetPartDefinition) current.A00;
            } catch (Throwable th) {
                sInstance.exit();
                throw th;
            }
            current.exit();
            return storySetPartDefinition;
        }
    }

    public StorySetPartDefinition(InjectorContext injectorContext) {
        // The provider holds one lookup slot, used in prepare for the groups part.
        this.scopeHolder = new ScopedProvider2(1, injectorContext);
        // Each sub-part is a scoped singleton created on first use
        StorySetPagesPartDefinition pagesDefinition;
        synchronized (StorySetPagesPartDefinition.class) {
            SingletonHolder holder = StorySetPagesPartDefinition.sInstance = SingletonHolder.obtain(StorySetPagesPartDefinition.sInstance);
            SingletonHolder current;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scoped = (InjectorContext) StorySetPagesPartDefinition.sInstance.getInjector();
                    StorySetPagesPartDefinition.sInstance.A00 = new StorySetPagesPartDefinition(scoped, InjectorScopes.forInjector(scoped));
                }
                current = StorySetPagesPartDefinition.sInstance;
                pagesDefinition = (StorySetPagesPartDefinition) current.A00;
            } catch (Throwable th) {
                StorySetPagesPartDefinition.sInstance.exit();
                throw th;
            }
            current.exit();
        }
        this.storySetPartDefinition = pagesDefinition;
        StorySetCollectionPartDefinition collectionDefinition;
        // Same holder pattern as above, for the collection part.
        synchronized (StorySetCollectionPartDefinition.class) {
            SingletonHolder holder = StorySetCollectionPartDefinition.sInstance = SingletonHolder.obtain(StorySetCollectionPartDefinition.sInstance);
            SingletonHolder current;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scoped = (InjectorContext) StorySetCollectionPartDefinition.sInstance.getInjector();
                    StorySetCollectionPartDefinition.sInstance.A00 = new StorySetCollectionPartDefinition(scoped, InjectorScopes.forInjector(scoped));
                }
                current = StorySetCollectionPartDefinition.sInstance;
                collectionDefinition = (StorySetCollectionPartDefinition) current.A00;
            } catch (Throwable th) {
                StorySetCollectionPartDefinition.sInstance.exit();
                throw th;
            }
            current.exit();
        }
        this.storySetCollectionDefinition = collectionDefinition;
        // logger is set between the sub-part lookups; prepare uses it to report a missing type.
        this.logger = ErrorReporterFactory.get(injectorContext);
        FallbackStorySetPartDefinition fallback;
        // Same holder pattern again, for the fallback part used when the type with ordinal 22 is
        // found.
        synchronized (FallbackStorySetPartDefinition.class) {
            SingletonHolder holder = FallbackStorySetPartDefinition.sInstance = SingletonHolder.obtain(FallbackStorySetPartDefinition.sInstance);
            SingletonHolder current;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scoped = (InjectorContext) FallbackStorySetPartDefinition.sInstance.getInjector();
                    FallbackStorySetPartDefinition.sInstance.A00 = new FallbackStorySetPartDefinition(scoped, InjectorScopes.forInjector(scoped));
                }
                current = FallbackStorySetPartDefinition.sInstance;
                fallback = (FallbackStorySetPartDefinition) current.A00;
            } catch (Throwable th) {
                FallbackStorySetPartDefinition.sInstance.exit();
                throw th;
            }
            current.exit();
        }
        this.fallbackDefinition = fallback;
    }
}
