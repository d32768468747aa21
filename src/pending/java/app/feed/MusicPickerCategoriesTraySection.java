/*
 * Builds the tray of music category sections shown in the music picker. Behind a boolean config
 * value read in `createChildren`, it either fetches categories remotely or uses local genre and
 * mood lists. Remote results come back through `dispatchOnEvent`. There, each tag type is turned
 * into one `MusicPickerCategoryListSection` by `buildCategorySection`, and a loading row is added
 * while the load is still in progress. The selection listener in `handler` is handed down to every
 * category section, and it is the only field compared by `isEquivalent`.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLMediaTagType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableCollection;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class MusicPickerCategoriesTraySection extends Section {
    @Comparable(type = 13)
    public MusicPickerCategoryItemListener handler;
    /**
     * A service provider resolved by index: index 0 supplies the tag mapper and index 1 the config
     * holder.
     */
    public ScopedProvider2 dependencies;

    public MusicPickerCategoriesTraySection(Context context) {
        super("MusicPickerCategoriesTrayV2Section");
        this.dependencies = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    /**
     * Creates a keyed category list section. Each call wraps `c` in a new section context, and the
     * section is keyed by its title, so two categories with the same heading share a key.
     */
    public static Section buildCategorySection(ComponentContext2 c, String title, List<MusicPickerCategoryItemModel> items, MusicPickerCategoryItemListener handler) {
        ComponentContext3 c2 = new ComponentContext3(c);
        MusicPickerCategoryListSectionBuilder builder = new MusicPickerCategoryListSectionBuilder();
        MusicPickerCategoryListSectionBuilder.init(builder, c2, new MusicPickerCategoryListSection());
        MusicPickerCategoryListSection section = builder.section;
        section.title = title;
        section.items = items;
        BitSet bitSet = builder.requiredProps;
        // Bit 0 is the builder's single required property, "tagList", so it is marked as supplied
        // before the `checkArgs` call below.
        bitSet.set(0);
        MusicPickerCategoryListSection section2 = builder.section;
        section2.handler = handler;
        builder.setKey(title);
        ComponentBuilder2.checkArgs(1, builder.requiredProps, builder.propertyNames);
        return builder.section;
    }

    @Override
    public boolean isEquivalentTo(Object obj) {
        return isEquivalent((Section) obj);
    }

    @Override
    public Object dispatchOnEvent(ComponentEvent c, Object obj) {
        // Only the data event registered in `createChildren` is handled. Its params hold the
        // section context at index 0.
        if (c.id != 1935729872) {
            return null;
        }
        ComponentTask task = (ComponentTask) obj;
        MusicPickerCategoriesTraySection section = (MusicPickerCategoriesTraySection) c.dispatcher;
        ComponentContext3 c2 = (ComponentContext3) c.params[0];
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) task.model;
        LoadingState state = task.state;
        MusicPickerCategoryItemListener handler = section.handler;
        MusicTagMapper musicTagMapper = (MusicTagMapper) ServiceLocator2.getInstance(0, 25186, this.dependencies);
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        boolean showLoading = true;
        // Ordinals 0 and 1 keep the loading row below whatever categories already arrived. Any
        // other ordinal returns no children.
        switch (state.ordinal()) {
            case 2:
                // a finished load shows no loading row; falls through to build the categories
                showLoading = false;
            case 0:
            case 1:
                // A null response or an empty tag list produces no categories, only the loading
                // row when one is due.
                if (response != null && !response.AHd(114).AHq(205).isEmpty()) {
                    Iterator it = musicTagMapper.mapTags(response.AHd(114).AHq(205)).iterator();
                    while (it.hasNext()) {
                        GSTModelShape1S0000000 tag = (GSTModelShape1S0000000) it.next();
                        // Tags without a media tag type are skipped entirely.
                        if (tag.A4Z() != null) {
                            String upperTypeName = tag.A4Z().name();
                            ImmutableCollection immutableCollection = tag.AHq(416);
                            ArrayList arrayList = new ArrayList();
                            Iterator it2 = immutableCollection.iterator();
                            while (it2.hasNext()) {
                                GSTModelShape1S0000000 entry = (GSTModelShape1S0000000) it2.next();
                                // An entry is kept only if both text fields are non-empty. For
                                // example, a missing name drops that single entry but keeps the
                                // rest of the tag.
                                if (!(TextUtils.isEmpty(entry.AHs(283)) || TextUtils.isEmpty(entry.AHs(248)))) {
                                    MusicPickerCategoryItemModelBuilder builder = new MusicPickerCategoryItemModelBuilder();
                                    builder.searchKey = entry.AHs(283);
                                    Preconditions6.requireNonNull(builder.searchKey, "searchKey");
                                    builder.typeName = upperTypeName;
                                    Preconditions6.requireNonNull(upperTypeName, "typeName");
                                    builder.name = entry.AHs(248);
                                    Preconditions6.requireNonNull(builder.name, "name");
                                    arrayList.add(new MusicPickerCategoryItemModel(builder));
                                }
                            }
                            GraphQLMediaTagType type = tag.A4Z();
                            String name = type.name();
                            // Ordinals 5, 9 and 11 get localized genre, theme and mood headings.
                            // Every other type uses its raw enum constant name as the title.
                            switch (type.ordinal()) {
                                case 5:
                                    name = c2.getResources().getString(R.string.music_genre_category);
                                    break;
                                case 9:
                                    name = c2.getResources().getString(R.string.music_theme_category);
                                    break;
                                case 11:
                                    name = c2.getResources().getString(R.string.music_mood_category);
                                    break;
                            }
                            // One section per tag, in the order the mapper returns them. It is
                            // added even when no entries survived the filter above.
                            layoutBuilder.addChild(buildCategorySection(c2, name, arrayList, handler));
                        }
                    }
                }
                if (showLoading) {
                    SectionBuilder2 loadingSection = RowBuilderFactory.create(c2);
                    loadingSection.component((LoadingIndicator) LoadingIndicator.create(c2).A01);
                    layoutBuilder.addChildBuilder(loadingSection);
                }
                break;
            default:
                break;
        }
        return layoutBuilder.children;
    }

    @Override
    public boolean isEquivalent(Section section) {
        // Only `handler` decides equivalence, so changing `dependencies` alone does not count as a
        // change.
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        MusicPickerCategoriesTraySection musicPickerCategoriesTraySection = (MusicPickerCategoriesTraySection) section;
        if (this.handler != null) {
            if (this.handler.equals(musicPickerCategoriesTraySection.handler)) {
                return true;
            }
            return false;
        } else if (musicPickerCategoriesTraySection.handler == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ComponentLayout2 createChildren(ComponentContext3 c) {
        MusicPickerCategoryItemListener handler = this.handler;
        // When config value 587 is true, a fully cached query is issued and its results arrive at
        // `dispatchOnEvent` through event 1935729872.
        if (((GatekeeperStore3) ServiceLocator2.getInstance(1, 8227, ((ConfigHolder) ServiceLocator2.getInstance(1, 24792, this.dependencies)).injector)).getBoolean(587, false)) {
            ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
            DataFetchBuilder fetchBuilder = ComponentTree3.create(c);
            fetchBuilder.query(new MusicPickerNextPageQuery());
            fetchBuilder.fetchPolicy(FetchPolicy2.FULLY_CACHED);
            fetchBuilder.dataEventHandler(ComponentHelper2.newEventHandler(c, 1935729872, new Object[]{c}));
            layoutBuilder.addChild(fetchBuilder.build());
            return layoutBuilder.children;
        }
        // Fallback path: two fixed sections, genre first and then mood, both sharing the same
        // listener.
        MusicPickerCategoryLists categoryLists = new MusicPickerCategoryLists(c.androidContext, true);
        List<MusicPickerCategoryItemModel> list = categoryLists.moodItems;
        List<MusicPickerCategoryItemModel> list2 = categoryLists.genreItems;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        layoutBuilder.addChild(buildCategorySection(c, c.androidContext.getString(R.string.music_genre_category), list2, handler));
        layoutBuilder.addChild(buildCategorySection(c, c.androidContext.getString(R.string.music_mood_category), list, handler));
        return layoutBuilder.children;
    }
}
