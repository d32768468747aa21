package app.feed;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The short-form video viewer's pager and what it shows: one page per story (a
 * ShortFormVideoViewerComponent), the loading page at the end while more stories load, and the ids
 * of the stories the viewer was opened with.
 */
public final class PagerContext implements PagingController.Listener {
    /** Field keys of a story: its short-form video context, the context's video, the video's id. */
    public static final int SHORT_FORM_VIDEO_CONTEXT = 1658;
    public static final int VIDEO = 1994;
    public static final int ID = 199;
    /** The flag of the loading page's story, under its slot and under its name. */
    public static final int LOADING_UNIT = 160;
    public static final String LOADING_UNIT_NAME = "local_fb_short_is_loading_unit";

    public final ScopedProvider2 injector;
    public final ScrollSource session;
    public final ViewerFragmentHolder fragmentHolder;
    public final PagingController pagingController = new PagingController();
    /** Ids of the videos inserted as the viewer's own (root and supplemental) stories. */
    public final Set<String> supportedIds = new LinkedHashSet<>();
    public ReboundViewPager viewPager;
    public ComponentContext componentContext;
    public ShortsDataProvider dataProvider;
    public PagerAdapterBinder adapterBinder;
    public boolean altBinderEnabled;
    /** The share of a page (percent) that must show before its video plays. */
    public long configParam;
    public GSTModelShape1S0000000 loadingModel;
    public boolean loadingInserted;
    /** While set, scroll frames don't update the pages' visibility. */
    public boolean suppressVisibility;

    public PagerContext(APAProviderShape0S0000000 provider, ScrollSource session, ViewerFragmentHolder fragmentHolder) {
        this.injector = new ScopedProvider2(4, provider);
        this.session = session;
        this.fragmentHolder = fragmentHolder;
    }

    public static boolean isLoadingUnit(GSTModelShape1S0000000 model) {
        return model.AHt(LOADING_UNIT) || model.getBooleanValue(LOADING_UNIT_NAME.hashCode());
    }

    /** The page of a story: the viewer component playing its video, or a spinner for the loading page. */
    public static PagerItem createComponent(PagerContext context, GSTModelShape1S0000000 model) {
        if (isLoadingUnit(model)) {
            return new PagerItem(model, new LoadingComponent());
        }
        ShortFormVideoViewerComponent component = new ShortFormVideoViewerComponent(context.componentContext.androidContext);
        component.mStory = model instanceof GSTModelShape ? (GSTModelShape) model
                : model.reinterpret(GSTModelShape.class, model.getTypeTag());
        component.mSurfaceContext = context.fragmentHolder;
        component.mVideoId = context.fragmentHolder == null ? null
                : context.fragmentHolder.fragment.mArguments.getString("short_form_video_id");
        component.mVisibilityThreshold = context.configParam > 0 ? context.configParam : 50;
        return new PagerItem(model, component);
    }

    /** The video id of a story, or null when it has none. */
    public static String videoIdOf(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 context = model == null ? null : model.AHd(SHORT_FORM_VIDEO_CONTEXT);
        GSTModelShape1S0000000 video = context == null ? null : context.AHd(VIDEO);
        return video == null ? null : video.AHs(ID);
    }

    /** The story at a data index. */
    public static GSTModelShape1S0000000 getItemAt(PagerContext context, int position) {
        return context.adapterBinder.items.get(position).model;
    }

    /** The data index of the page playing a video, or -1. */
    public static int getPageIndex(PagerContext context, String videoId) {
        List<PagerItem> items = context.adapterBinder == null ? Collections.emptyList() : context.adapterBinder.items;
        for (int i = 0; i < items.size(); i++) {
            if (videoId != null && videoId.equals(videoIdOf(items.get(i).model))) {
                return i;
            }
        }
        return -1;
    }

    /** The story of the page the pager is on, or null before there is one. */
    public GSTModelShape1S0000000 getCurrentModel() {
        if (adapterBinder == null || viewPager == null) {
            return null;
        }
        int index = viewPager.getCurrentDataIndex();
        return index < adapterBinder.items.size() ? getItemAt(this, index) : null;
    }

    /** Inserts stories at a slot (clamped to the pages there are, before the loading page) as pages. */
    public void insertItems(ImmutableList models, Integer position) {
        if (adapterBinder == null) {
            return;
        }
        int end = adapterBinder.items.size() - (loadingInserted ? 1 : 0);
        List<PagerItem> pages = new ArrayList<>();
        for (Object model : models) {
            pages.add(createComponent(this, (GSTModelShape1S0000000) model));
            String videoId = videoIdOf((GSTModelShape1S0000000) model);
            if (videoId != null) {
                supportedIds.add(videoId);
            }
        }
        adapterBinder.insertItems(Math.max(0, Math.min(position, end)), pages);
    }

    /** Appends fetched stories after the current ones, before the loading page; videos already shown are skipped. */
    public void appendItems(List<GSTModelShape1S0000000> models) {
        if (adapterBinder == null) {
            return;
        }
        List<PagerItem> pages = new ArrayList<>();
        for (GSTModelShape1S0000000 model : models) {
            String videoId = videoIdOf(model);
            if (videoId == null || getPageIndex(this, videoId) < 0) {
                pages.add(createComponent(this, model));
            }
        }
        adapterBinder.insertItems(adapterBinder.items.size() - (loadingInserted ? 1 : 0), pages);
    }

    /** The loading page: a story with an empty video, flagged as the loading unit; built once. */
    public GSTModelShape1S0000000 getLoadingModel() {
        if (loadingModel == null) {
            GSMBuilderShape0S0000000 video = GraphQLServiceHolder.getFactory().newTreeBuilder("Video", GSMBuilderShape0S0000000.class, -379454788);
            video.A0D("-1", ID);
            GSMBuilderShape0S0000000 context = GraphQLServiceHolder.getFactory().newTreeBuilder("ShortFormVideoContext", GSMBuilderShape0S0000000.class, -669584274);
            context.setTree(VIDEO, video.getResult(GSTModelShape1S0000000.class, -379454788));
            GSMBuilderShape0S0000000 story = GraphQLServiceHolder.getFactory().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 1637226688);
            story.setTree(SHORT_FORM_VIDEO_CONTEXT, context.getResult(GSTModelShape1S0000000.class, -669584274));
            story.setBoolean(LOADING_UNIT, true);
            loadingModel = story.A06(17);
        }
        return loadingModel;
    }

    /** Shows the loading page at the end while stories load, and takes it away when they are in. */
    @Override
    public void onLoadingChanged(boolean loading) {
        if (adapterBinder == null || loading == loadingInserted) {
            return;
        }
        if (loading) {
            adapterBinder.insertItems(adapterBinder.items.size(), ImmutableList.of(createComponent(this, getLoadingModel())));
        } else {
            adapterBinder.removeItem(adapterBinder.items.size() - 1);
        }
        loadingInserted = loading;
    }
}
