/*
 * Application-wide singleton that builds the list of ReactionNodes once, from a reactions source
 * found through ServiceLocator2, and caches it. It then answers lookups by type, filters the list
 * down to visible reactions, and maps server-ordered reaction models onto the cached nodes. Every
 * public query goes through getReactionList, so the first query of any kind triggers the build.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores the ordering of reactions.
 */
@ApplicationScoped
public final class ReactionsOrderingStore {

    /**
     * Volatile, so the unlocked null check in getInstance sees a fully constructed instance.
     */
    public static volatile ReactionsOrderingStore sInstance;

    /**
     * Stays null until the first getReactionList call, then holds the built ImmutableList; nothing
     * in this class resets it.
     */
    public final AtomicReference cachedReactions = new AtomicReference();

    public ScopedProvider2 fetcher;

    public ReactionsOrderingStore(final InjectorContext injector) {
        this.fetcher = new ScopedProvider2(2, injector);
    }

    /**
     * Double-checked creation: the fast path skips the lock, and construction runs only when
     * InitGuard.enter returns a guard. guard.exit runs in finally even if the constructor throws.
     * The instance is built with the application injector, not the injector passed in.
     */
    public static final ReactionsOrderingStore getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (ReactionsOrderingStore.class) {
                InitGuard guard = InitGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector =
                                injector.getApplicationInjector();
                        sInstance = new ReactionsOrderingStore(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Linear scan that returns the first node whose type matches. When no node matches, it returns
     * the ReactionNode.NONE sentinel, never null; for example, a type absent from the list gives
     * NONE.
     */
    public final ReactionNode getReactionByType(final int reactionType) {
        final List reactionList = this.getReactionList();
        if (reactionList != null) {
            final Iterator iterator = reactionList.iterator();
            while (iterator.hasNext()) {
                final ReactionNode current = (ReactionNode) iterator.next();
                if (current.type == reactionType) {
                    return current;
                }
            }
        }
        return ReactionNode.NONE;
    }

    /**
     * Keeps list order. A node counts as visible only when it is not hidden and
     * DrawableSupplierRegistry holds a supplier for it whose isValid returns true, so a node with
     * no registered supplier is dropped.
     */
    public final ImmutableList getVisibleReactions() {
        ImmutableList.Builder visibleReactionsBuilder =
                new ImmutableList.Builder();

        final Iterator iterator = getReactionList().iterator();
        while (iterator.hasNext()) {
            final ReactionNode node = (ReactionNode) iterator.next();
            DrawableSupplier drawableSupplier;
            boolean validityResult;
            boolean isValid;
            if (node.hidden) {
                isValid = false;
            } else {
                drawableSupplier = DrawableSupplierRegistry.suppliers.get(node);
                if (drawableSupplier == null) {
                    validityResult = false;
                } else {
                    validityResult = drawableSupplier.isValid();
                }
                isValid = validityResult ? true : false;
            }

            if (isValid) {
                visibleReactionsBuilder.add(node);
            }
        }

        return visibleReactionsBuilder.build();
    }

    /**
     * If two threads find the cache empty, both may build a list, but compareAndSet keeps only the
     * first one stored, and both callers return that stored list.
     */
    public final ImmutableList getReactionList() {
        if (cachedReactions.get() == null) {
            cachedReactions.compareAndSet(
                    null,
                    buildOrderedReactions(
                            this,
                            (DefaultReactionsSource) ServiceLocator2.get(0, 25397, fetcher)));
        }
        return (ImmutableList) cachedReactions.get();
    }

    /**
     * Returns null, not an empty list, when the input is null or empty. Each model's type is
     * mapped through getReactionByType, and unknown types (NONE) are skipped. Example: input types
     * 1, 16 and 99, with the getBoolean check false and 99 unknown, gives a list holding only node
     * 1.
     */
    public final ImmutableList toReactionList(final List reactionsOrdered) {
        ImmutableList reactionsList = null;
        if (reactionsOrdered != null && !reactionsOrdered.isEmpty()) {
            final ImmutableList.Builder orderedReactionsBuilder =
                    ImmutableList.builder();

            final Iterator iterator = reactionsOrdered.iterator();
            while (iterator.hasNext()) {
                final GQLTypeModelWTreeShape1S0000000 reactionFeel =
                        (GQLTypeModelWTreeShape1S0000000) iterator.next();
                final ReactionNode reaction = this.getReactionByType(reactionFeel.ADN(121));
                // Type 16 passes only when the GatekeeperStore lookup returns true; every other
                // type skips that lookup.
                if (reaction.type != 16
                        || ((GatekeeperStore) ServiceLocator2.get(
                        1,
                        41690,
                        this.fetcher)).getBoolean(290150811116453L, ExperimentOption.DEFAULT)) {
                    if (reaction == ReactionNode.NONE) {
                        continue;
                    }
                    orderedReactionsBuilder.add(reaction);
                }
            }
            reactionsList = orderedReactionsBuilder.build();
        }
        return reactionsList;
    }

    /**
     * Keeps the order of getReactionIds and skips ids for which the source returns no node.
     * Locking on the store serializes builds for that store, but it does not stop the race on the
     * cache in getReactionList.
     */
    public static ImmutableList buildOrderedReactions(
            final ReactionsOrderingStore store,
            final ReactionsSource reactionAssetsCache) {
        synchronized (store) {
            final ImmutableList.Builder reactionsBuilder = ImmutableList.builder();
            final int[] reactionIdsArray = reactionAssetsCache.getReactionIds();
            for (int reactionNodeId : reactionIdsArray) {
                final ReactionNode reaction = reactionAssetsCache.getReaction(reactionNodeId);
                if (reaction != null) {
                    reactionsBuilder.add(reaction);
                }
            }
            return reactionsBuilder.build();
        }
    }
}
