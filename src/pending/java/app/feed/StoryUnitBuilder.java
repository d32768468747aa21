/*
 * Turns a list of story-list models into one StoryListHeaderModel per model, in the same order.
 * Each model's connection is filtered to visible buckets, processed into feed items, paired with
 * per-item state and converted into rows. The first page also gets a header unit, and only pages
 * other than the last can report more items.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;

public final class StoryUnitBuilder {
    public ScopedProvider2 injector;
    public final LazyProvider2 lazyStoryHelper;

    public StoryUnitBuilder(InjectorContext $ul_injector) {
        this.injector = new ScopedProvider2(3, $ul_injector);
        this.lazyStoryHelper = StoryListHelper.lazyProvider($ul_injector);
    }

    /**
     * An empty input list gives an empty result. oldAPI picks connection index 0 instead of 1;
     * otherwise both branches read the model the same way.
     */
    public final ImmutableList<StoryListHeaderModel> buildStoryUnits(ImmutableList<GSTModelShape0S0100000> storyListModels, RenderParams renderParams, boolean oldAPI) {
        int i;
        ImmutableList.Builder<StoryListHeaderModel> listItemsBuilder = ImmutableList.builder();
        for (i = 0; i < storyListModels.size(); i++) {
            ConnectionData connectionData;
            StoryListHeaderModel storyListHeaderModel;

            if (oldAPI) {
                GSTModelShape0S0100000 model = storyListModels.get(i);
                GSTModelShape1S0000000 primaryModel = model.A10(17).AHd(1863);
                if (primaryModel != null && !TextUtils.isEmpty(primaryModel.AHs(461))) {
                    primaryModel.AHs(461);
                }
                GSTModelShape1S0000000 secondaryModel = model.A10(17).AHd(1761);
                if (secondaryModel != null && !TextUtils.isEmpty(secondaryModel.AHs(461))) {
                    secondaryModel.AHs(461);
                }
                model.A10(17).AHs(199);

                model.A10(17).AHs(433);
                connectionData = model.A0y(0);
            } else {
                GSTModelShape0S0100000 model = storyListModels.get(i);
                GSTModelShape1S0000000 primaryModel = model.A10(17).AHd(1863);
                if (primaryModel != null && !TextUtils.isEmpty(primaryModel.AHs(461))) {
                    primaryModel.AHs(461);
                }
                GSTModelShape1S0000000 secondaryModel = model.A10(17).AHd(1761);
                if (secondaryModel != null && !TextUtils.isEmpty(secondaryModel.AHs(461))) {
                    secondaryModel.AHs(461);
                }
                model.A10(17).AHs(199);

                model.A10(17).AHs(433);
                connectionData = model.A0y(1);
            }
            ImmutableCollection buckets = connectionData.buckets;

            ImmutableList.Builder bucketsBuilder = ImmutableList.builder();
            Iterator it = buckets.iterator();
            while (it.hasNext()) {
                LightBucket lightBucket = (LightBucket) it.next();
                // Buckets whose isVisible() is false are dropped before processing, and the rest
                // keep their original order.
                if (lightBucket.isVisible()) {
                    bucketsBuilder.add(lightBucket);
                }
            }
            ImmutableList visibleBuckets = bucketsBuilder.build();

            // Visible buckets go through FeedStoryProcessor with both flags false, then through
            // StoryListHelper.processStories with an empty second list and the story_surface tag.
            ImmutableList immutableList2 = ((FeedStoryProcessor) ServiceLocator2.getInstance(2, 33287, this.injector)).process(visibleBuckets, false, false);

            ImmutableList immutableList = ImmutableList.of();

            ImmutableList feedItems = ((StoryListHelper) this.lazyStoryHelper.get()).processStories(immutableList2, immutableList, "story_surface");
            // The first page starts with a header unit
            if (i == 0) {
                feedItems = ImmutableList.builder().add(new HeaderStoryUnit()).addAll(feedItems).build();
            }
            ImmutableMap stateMap;
            // When the gate is on, ViewModelMapBuilder supplies the state. Otherwise every item
            // gets a fresh DefaultStoryState, and equal items collapse to one HashMap key and
            // share one state.
            if (((ExperimentGate6) ServiceLocator2.getInstance(0, 24589, this.injector)).isEnabled()) {
                stateMap = ViewModelMapBuilder.buildStateMap(feedItems);
            } else {
                AbstractMap newMap = new HashMap();
                Iterator it2 = feedItems.iterator();
                while (it2.hasNext()) {
                    newMap.put(it2.next(), DefaultStoryState.create());
                }
                stateMap = ImmutableMap.copyOf(newMap);
            }
            ImmutableList.Builder stories = ImmutableList.builder();
            Iterator it3 = feedItems.iterator();
            while (it3.hasNext()) {
                Object storyItem = it3.next();
                // Each row takes the state stored for its own item in stateMap.
                stories.add(((StoryRowFactory) ServiceLocator2.getInstance(1, 41354, this.injector)).create(storyItem, (StoryState) stateMap.get(storyItem)));
            }
            ImmutableList immutableStories = stories.build();
            // The last page never reports more items
            boolean isLastItem = i == storyListModels.size() + -1;
            if (connectionData.hasMore && !isLastItem) {
                storyListHeaderModel = new StoryListHeaderModel(immutableStories, true, stateMap, connectionData, renderParams);
            } else {
                storyListHeaderModel = new StoryListHeaderModel(immutableStories, false, stateMap, connectionData, renderParams);
            }
            // Results are added in input order, so output index i matches model i.
            listItemsBuilder.add(storyListHeaderModel);
        }
        return listItemsBuilder.build();
    }
}
