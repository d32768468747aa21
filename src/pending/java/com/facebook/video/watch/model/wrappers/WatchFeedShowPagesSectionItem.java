/*
 * Builds a paginated list of show-page units for one section and merges later pages into it. The
 * constructor records the page info, takes a display style from the first component that lists
 * styles, and walks the nodes. A page-unit component becomes a WatchProfileUnitItem wired to the
 * page listener, but only when it has a show page, a name and a profile picture; otherwise it is
 * soft-reported with the section ID and reason. A see-all component becomes a WatchPYFSeeAllItem.
 * mergePage takes another page's page info, children and listener, using arePageInfosEqual to
 * detect changed page info.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.ErrorReporter2;
import app.feed.LazyHelperHolder;
import feed.ObjectUtil;
import feed.PageInfoModel;
import feed.PageListener;
import feed.ShowPagesCallbacks;
import feed.VideoHomeComponent;
import feed.VideoHomeItemList;
import app.feed.VideoHomeSectionItems;
import app.feed.VideoHomeSectionModel;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLVideoHomeStyle;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseMutableVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.Iterator;

public final class WatchFeedShowPagesSectionItem extends BaseMutableVideoHomeItem implements WatchPaginatableItem, ShowPagesCallbacks {
    public final LazyHelperHolder showPageInfoHolder;
    public final ErrorReporter2 errorReporter;
    public String firstItemId;
    public final VideoHomeItemList items;

    public GraphQLVideoHomeStyle style;
    public PageListener pageListener;
    public Object pageInfo;

    public final String sectionId;

    public WatchFeedShowPagesSectionItem(VideoHomeSectionModel videoHomeSectionModel, ErrorReporter2 watchErrorReporterProvider, LazyHelperHolder watchShowPageInfoHolderProvider, PageListener showPagesCallbacks) {
        this.sectionId = videoHomeSectionModel.getSectionId();
        videoHomeSectionModel.getSectionType();
        videoHomeSectionModel.getSectionTitle();
        this.items = new VideoHomeItemList();
        this.errorReporter = watchErrorReporterProvider;
        this.firstItemId = null;
        this.showPageInfoHolder = watchShowPageInfoHolderProvider;
        videoHomeSectionModel.getSectionSubtitle();
        this.pageListener = showPagesCallbacks;
        VideoHomeSectionItems itemsModel = videoHomeSectionModel.getItems();
        if (itemsModel != null) {
            arePageInfosEqual(this.pageInfo, itemsModel.getPageInfo());
            // The first page's info is stored here; mergePage compares against it and then
            // replaces it with each merged page's info.
            this.pageInfo = itemsModel.getPageInfo();
            Iterator iterator = itemsModel.getNodes().iterator();
            while (iterator.hasNext()) {
                GSTModel edge = (GSTModel) iterator.next();
                VideoHomeComponent component = edge.getComponent();
                if (component != null) {
                    // The style is set once, from the first component whose style list is
                    // non-empty; later components do not change it.
                    if (this.style == null && component.getStyles().isEmpty() != true) {
                        this.style = (GraphQLVideoHomeStyle) component.getStyles().get(0);
                    }
                    // The ID is read before the type checks because both the page-unit branch and
                    // the see-all branch use it.
                    String id = component.getId();
                    // A page unit that fails the checks falls through to the see-all test, which
                    // its type does not match, so it is dropped.
                    if (component != null && "VideoHomeFeedPageUnitSectionComponent".equals(component.getTypeName())) {
                        // A show page is only shown when it has a name and a profile picture
                        boolean requiredFieldsPresent;
                        if (component == null) {
                            this.errorReporter.softReport("WatchFeedShowPagesSectionItem",
                                    StringFormatUtil.formatStrLocaleSafe("Couldn't render show pages h-scroll. Section: %s, Reason: %s",
                                    this.sectionId, "VideoHomeFeedPageUnitSectionComponentFragment returned null"));
                            requiredFieldsPresent = false;
                        } else {
                            String reason;
                            // The checks run in order, so only the first missing piece is
                            // reported: the show page, then the name, then the profile picture.
                            if (component.getShowPage() == null) {
                                reason = "Show page is null";
                            } else if (component.getShowPage().getString(3373707) == null) {
                                reason = "Show page name is null";
                            } else if ((GSTModel) component.getShowPage()
                                    .getTreeModel(1782764648, GSTModel.class, 537206042) == null) {
                                reason = "Profile picture is null";
                            } else {
                                reason = null;
                            }
                            if (reason != null) {
                                // Each rejected page unit produces exactly one soft report naming
                                // the section and the reason.
                                this.errorReporter.softReport("WatchFeedShowPagesSectionItem",
                                        StringFormatUtil.formatStrLocaleSafe("Couldn't render show pages h-scroll. Section: %s, Reason: %s",
                                        this.sectionId, reason));
                                requiredFieldsPresent = false;
                            } else {
                                requiredFieldsPresent = true;
                            }
                        }
                        if (requiredFieldsPresent) {
                            // Page units and see-all entries share positions taken from the list
                            // size, numbered together in node order. For example, two units
                            // followed by a see-all get positions 0, 1 and 2.
                            this.items.add(new WatchProfileUnitItem(component, this.sectionId, this.items.size(), id, this.pageListener));
                            if (this.firstItemId == null) {
                                this.firstItemId = id;
                            }
                            // This skips the see-all test for an accepted unit.
                            continue;
                        }
                    }
                    // See-all entries need no field checks and never set firstItemId, so a section
                    // whose only entry is a see-all reports a null item ID.
                    if (component != null && "VideoHomeFeedPageUnitSeeAllSectionComponent".equals(component.getTypeName())) {
                        VideoHomeItemList videoHomeItemList = this.items;
                        videoHomeItemList.add(new WatchPYFSeeAllItem(component, this.sectionId, videoHomeItemList.size(), id));
                    }
                }
            }
            this.items.isEmpty();
        }
    }

    // Page infos are equal when they are the same object or match in next-page flag and cursor
    public static boolean arePageInfosEqual(Object first, Object second) {
        // Identical references, including two nulls, count as equal. A single null counts as
        // unequal. Otherwise both arguments are cast to PageInfoModel.
        if (first != second) {
            if (first == null || second == null) {
                return false;
            }
            // For example, two infos with the next-page flag true and the cursor "c1" are equal,
            // while the same flag with cursors "c1" and "c2" are not.
            if (GraphQLPageInfo.hasNextPage((PageInfoModel) first) != GraphQLPageInfo.hasNextPage((PageInfoModel) second)
                    || !ObjectUtil.equal(GraphQLPageInfo.getEndCursor((PageInfoModel) first), GraphQLPageInfo.getEndCursor((PageInfoModel) second))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        // A section holds no story, so copying it with a story is unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getItemId() {
        return this.firstItemId;
    }

    @Override
    public final String getHeaderTitle() {
        return this.sectionId;
    }

    @Override
    public final VideoHomeItemList getChildren() {
        return this.items;
    }

    @Override
    public final boolean hasChildren() {
        return !this.items.isEmpty();
    }

    @Override
    public final boolean mergePage(WatchPaginatableItem watchPaginatableItem) {
        // Only another show-pages section can be merged; anything else returns false and leaves
        // this item unchanged.
        if (!(watchPaginatableItem instanceof WatchFeedShowPagesSectionItem)) {
            return false;
        }
        WatchFeedShowPagesSectionItem showPagesSectionItem = (WatchFeedShowPagesSectionItem) watchPaginatableItem;
        // The flag is true when the incoming page info differs from the current one; the current
        // info is replaced in either case.
        boolean pageInfoEqual = !arePageInfosEqual(this.pageInfo, showPagesSectionItem.pageInfo);
        this.pageInfo = showPagesSectionItem.pageInfo;
        // The non-short-circuit | makes addAll run even when the page info has already changed.
        // The result is true if the page info changed or addAll reports a change.
        boolean addAll = pageInfoEqual | this.items.addAll(showPagesSectionItem.items);
        if (addAll) {
            // The incoming page's listener is adopted only when the merge changed something.
            this.pageListener = showPagesSectionItem.pageListener;
        }
        return addAll;
    }

    @Override
    public final ArrayNode toArrayNode() {
        // The result is always an empty array, whatever children the section holds.
        return new ArrayNode(JsonNodeFactory.instance);
    }

    @Override
    public final String getVideoId() {
        return null;
    }

    @Override
    public final GraphQLStory getStory() {
        return null;
    }
}
