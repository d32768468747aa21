/*
 * Chooses which part definitions render a feed unit and binds them through a PartBinder. The
 * PartMatcherList built in the constructor is tried first, and the first matching entry whose bind
 * returns true wins. If none binds, the unit's type name selects a part from
 * GroupsFeedPartFactories. That part is then either wrapped for hideable units or bound after a
 * story prefix part. getInstance supplies one instance per injector scope through a shared
 * SingletonHolder.
 */
package app.feed;

import com.facebook.api.feed.data.EndOfFeedSentinelFeedUnit;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.HideableUnit;
import com.google.common.base.Function;
import com.google.common.base.Strings;

public final class NewsFeedRootGroupPartDefinition extends GroupPartDefinition {

    public static final String __redex_internal_original_name = "com.facebook.feed.rows.NewsFeedRootGroupPartDefinition";

    /**
     * matchers and providers are parallel lists indexed together, and transforms are looked up by
     * the matcher's unit class.
     */
    public final PartMatcherList partMatchers;

    public ScopedProvider2 injector;

    public static SingletonHolder instanceHolder;

    public NewsFeedRootGroupPartDefinition(InjectorContext injectorContext, LazyProvider2 lazyInjector) {
        this.injector = new ScopedProvider2(3, injectorContext);
        PartMatcherList matcherList = new PartMatcherList();
        this.partMatchers = matcherList;
        Function hideableFunction = HideableUnitFunctions.HIDEABLE_UNIT;
        // Registers a single entry: any HideableUnit, with StoryHolder props passed through
        // HIDEABLE_UNIT. The lazy provider defers creating its part until a unit matches.
        matcherList.matchers.add(new PartMatcher(HideableUnit.class, Constants.STORY_PROPS));
        matcherList.providers.add(lazyInjector);
        matcherList.transforms.put(HideableUnit.class, hideableFunction);
    }

    public static final NewsFeedRootGroupPartDefinition getInstance(InjectorContext injectorContext) {
        NewsFeedRootGroupPartDefinition result;
        synchronized (NewsFeedRootGroupPartDefinition.class) {

            instanceHolder = SingletonHolder.obtain(instanceHolder);
            SingletonHolder holder;

            try {
                if (instanceHolder.needsInstance(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceHolder.getInjector();

                    instanceHolder.A00 = new NewsFeedRootGroupPartDefinition(scopedContext, ProviderFactory.create(34475, scopedContext));
                }
                holder = instanceHolder;
                result = (NewsFeedRootGroupPartDefinition) holder.A00;

            } catch (Throwable th) {

                // Released on failure before rethrowing; the success path releases after reading
                // A00.
                instanceHolder.release();
                throw th;

            }
            holder.release();
            return result;
        }
    }

    @Override
    public final boolean shouldUpdate(Object obj) {
        // Returns true for every object.
        return true;
    }

    @Override
    public final Object bindUnit(PartBinder binder, Object obj, PartContext partContext) {
        FeedUnit feedUnit = (FeedUnit) obj;
        // A null unit binds nothing.
        if (feedUnit == null) {
            return null;
        }
        PartMatcherList matcherList = this.partMatchers;
        // Only Flattenable units get a StoryHolder; for the others feedData is null, which makes
        // STORY_PROPS matchers skip them.
        StoryHolder feedData = feedUnit instanceof Flattenable ? StoryHolder.of(feedUnit) : null;
        boolean matched = false;
        int i = 0;
        // Binds the first registered part whose unit class matches and which accepts the props.
        while (i < matcherList.providers.size()) {
            PartMatcher matcher = (PartMatcher) matcherList.matchers.get(i);
            if (matcher.unitClass.isAssignableFrom(feedUnit.getClass())) {
                // The provider is asked for its part only after the class check passes.
                BindablePart bindablePart = (BindablePart) ((LazyProvider2) matcherList.providers.get(i)).get();
                Function function = (Function) matcherList.transforms.get(matcher.unitClass);
                Integer target = matcher.target;
                Object props;
                // Targets are compared by reference. A STORY_PROPS target with null feedData, or
                // any unknown target, falls through to the next index.
                if (target == Constants.STORY_PROPS && feedData != null) {
                    props = function == null ? feedData : function.apply(feedData);
                } else if (target == Constants.RAW_UNIT) {
                    props = function == null ? feedUnit : function.apply(feedUnit);
                } else {
                    i++;
                    continue;
                }
                // A false return from bind moves on to the next matcher.
                if (binder.bind(bindablePart, props)) {
                    matched = true;
                    break;
                }
            }
            i++;
        }

        // Fallback path: with the single registered matcher, it handles units that are not
        // HideableUnit, are not Flattenable, or whose bind was refused.
        if (!matched) {
            GroupsFeedPartFactories partFactories = (GroupsFeedPartFactories) ServiceLocator2.resolve(2, 42500, this.injector);
            BindablePart partDefinition = null;

            if (feedUnit == null) {
                partDefinition = null;
            } else {
                // nullToEmpty turns a null type name into an empty string, which falls to the
                // default branch.
                switch (Strings.nullToEmpty(feedUnit.getTypeName())) {
                    case "Story":
                        partDefinition = (StoryPartDefinition) ServiceLocator2.resolve(0, 41460, partFactories.injector);
                        break;
                    case "CustomizedStory":
                        partDefinition = (CustomizedStoryPartDefinition) ServiceLocator2.resolve(2, 41627, partFactories.injector);
                        break;
                    case "GroupsMYSKFeedUnit":
                        partDefinition = (GroupsMYSKPartDefinition) ServiceLocator2.resolve(6, 41637, partFactories.injector);
                        break;
                    case "GroupsYouShouldCreateFeedUnit":
                        partDefinition = (GroupsYouShouldCreatePartDefinition) ServiceLocator2.resolve(5, 41636, partFactories.injector);
                        break;
                    case "GroupsYouShouldJoinFeedUnit":
                    // Plain and paginated join units share one part.
                    case "PaginatedGroupsYouShouldJoinFeedUnit":
                        partDefinition = (GroupsYouShouldJoinPartDefinition) ServiceLocator2.resolve(3, 41629, partFactories.injector);
                        break;
                    case "NTGroupsYouShouldJoinFeedUnit":
                        partDefinition = (NTGroupsYouShouldJoinPartDefinition) ServiceLocator2.resolve(4, 41631, partFactories.injector);
                        break;
                    case "PaginatedPeopleYouMayKnowFeedUnit":
                        partDefinition = (PaginatedPeopleYouMayKnowPartDefinition) ServiceLocator2.resolve(7, 41647, partFactories.injector);
                        break;
                    case "QuickPromotionNativeTemplateFeedUnit":
                        partDefinition = (QuickPromotionNativeTemplatePartDefinition) ServiceLocator2.resolve(8, 41400, partFactories.injector);
                        break;
                    case "StorySet":
                        partDefinition = (StorySetPartDefinition) ServiceLocator2.resolve(9, 41668, partFactories.injector);
                        break;
                    default:

                        // An unknown name binds only if the unit is an end-of-feed sentinel;
                        // otherwise partDefinition stays null and nothing is bound.
                        if (feedUnit instanceof EndOfFeedSentinelFeedUnit) {
                            partDefinition = (EndOfFeedSentinelPartDefinition) ServiceLocator2.resolve(1, 34166, partFactories.injector);
                            break;
                        }
                        partDefinition = null;
                        break;
                }
            }

            if (partDefinition != null) {

                // A hideable unit is bound once through the hideable wrapper, which carries this
                // definition, the chosen part and the unit.
                if (feedUnit instanceof HideableUnit) {
                    StoryPartBinding partBinding = new StoryPartBinding(this, partDefinition);
                    HideableUnit feedHideableUnit = (HideableUnit) feedUnit;
                    HideableUnitBinding hideableBinding = new HideableUnitBinding(partBinding, feedHideableUnit);
                    binder.bind((HideableUnitPartDefinition) ServiceLocator2.resolve(0, 34435, this.injector), hideableBinding);
                } else {
                    // A non-hideable unit gets the prefix part bound first and then the chosen
                    // part, each with its own StoryHolder.
                    StoryPrefixPartDefinition prefixPart = (StoryPrefixPartDefinition) ServiceLocator2.resolve(1, 33510, this.injector);
                    StoryHolder prefixProps = StoryHolder.of(feedUnit);
                    binder.bind(prefixPart, prefixProps);
                    binder.bind(partDefinition, StoryHolder.of(feedUnit));
                }
            }
        }

        // Always returns null; the work is done entirely through binder.
        return null;
    }


}
