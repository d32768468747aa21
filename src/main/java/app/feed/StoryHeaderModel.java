/*
 * Gives the feed its story header and also serves as the plugin list, the plugin input and the
 * single plugin entry for that header. The constructor passes the list name and module type to
 * PluginList and stores the story, the options and the services. getPlugins hands back this
 * object, rewound. matches and get both read the queried model, not this one. get casts the story
 * without checking, so it relies on matches having returned true first. It builds a row with a
 * growing text column (title, then time or sponsored label) and an optional menu icon.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What a story header shows and how: the story, its feed environment and the header options. It is
 * also the plugin list that ComponentResolver resolves the header through: the feed render
 * extensions of module type 2, which hold one plugin (id 0). That plugin matches a shown header of
 * a GraphQLStory and gives the header row: who posted (with the header's title), when (or that it
 * is sponsored), and the menu button when the menu is shown.
 */
public final class StoryHeaderModel extends PluginList implements PluginInput, PluginEntry {
    public static final String PLUGIN_LIST = "NewsFeedRenderExtensions";
    public static final int MODULE_TYPE = 2;

    public final Context androidContext;
    public final String bufferKey;
    public final ComponentContext2 componentContext;
    public final StoryHolder story;
    public final StoryProps props;
    public final boolean showMenu;
    public final boolean compact;
    /** 0: no menu, 1: menu, 2: menu of a story that is neither posting nor failed. */
    public final int menuMode;
    public final AdClickHandler clickHandler;
    public final ExperimentBooleanReader experiments;
    public final boolean showActionBar;
    public final boolean middle;
    public final boolean sponsored;
    public final boolean showHeader;
    public final Integer storyPosition;
    public final GatekeeperStore2 gatekeepers;

    public StoryHeaderModel(Context androidContext, String bufferKey, ComponentContext2 componentContext, StoryHolder story,
            StoryProps props, boolean showMenu, boolean compact, int menuMode, AdClickHandler clickHandler,
            ExperimentBooleanReader experiments, boolean showActionBar, boolean middle, boolean sponsored, boolean showHeader,
            Integer storyPosition, GatekeeperStore2 gatekeepers) {
        // The two constants are the only values the superclass receives, so they alone pick which
        // extension list this object is registered under.
        super(androidContext, PLUGIN_LIST, MODULE_TYPE);
        this.androidContext = androidContext;
        this.bufferKey = bufferKey;
        this.componentContext = componentContext;
        this.story = story;
        this.props = props;
        this.showMenu = showMenu;
        this.compact = compact;
        this.menuMode = menuMode;
        this.clickHandler = clickHandler;
        this.experiments = experiments;
        this.showActionBar = showActionBar;
        this.middle = middle;
        this.sponsored = sponsored;
        this.showHeader = showHeader;
        this.storyPosition = storyPosition;
        this.gatekeepers = gatekeepers;
    }

    @Override
    public String getSessionId() {
        return SessionIdProvider.getSessionId();
    }

    /** This list itself, rewound to its first plugin. */
    @Override
    public Iterable getPlugins() {
        // Rewinding before returning lets each caller walk the plugins from the first one, even if
        // an earlier walk stopped partway.
        resetCursor();
        return this;
    }

    @Override
    public boolean matches(Object query) {
        // The query must be a StoryHeaderModel; any other type throws ClassCastException instead
        // of returning false.
        StoryHeaderModel model = (StoryHeaderModel) query;
        // instanceof is also false for a null story object, so a missing story simply doesn't
        // match.
        return model.showHeader && model.story.story instanceof GraphQLStory;
    }

    @Override
    public Object get(Object query) {
        StoryHeaderModel model = (StoryHeaderModel) query;
        // This cast holds only because matches already checked the story type.
        GraphQLStory graphQLStory = (GraphQLStory) model.story.story;
        ComponentContext2 c = model.componentContext;
        ContainerBuilder row = RowComponent.create(c);
        row.alignItems(Alignment2.CENTER);
        row.paddingDip(Edge.HORIZONTAL, 12.0f);
        // Compact headers get 4 dip of vertical padding instead of 8 and drop the second text line
        // below.
        row.paddingDip(Edge.VERTICAL, model.compact ? 4.0f : 8.0f);
        ContainerBuilder texts = ContainerFactory.create(c);
        // Growing the text column takes all free width, which pushes the menu icon to the row's
        // end.
        texts.flexGrow(1.0f);
        texts.child(text(title(graphQLStory), Typeface.BOLD, ColorUsage.PRIMARY_TEXT));
        if (!model.compact) {
            CharSequence when = model.sponsored ? model.androidContext.getString(R.string.story_header_sponsored)
                    : DateUtils.getRelativeTimeSpanString(graphQLStory.getCreationTime() * 1000L);
            texts.child(text(when, Typeface.NORMAL, ColorUsage.SECONDARY_TEXT));
        }
        row.child(texts);
        if (model.showMenu) {
            com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000 menu = IconComponent.create(c);
            menu.ACd(((AvatarItemBinder) ServiceLocator2.getService(9118, model.androidContext))
                    .getIconDrawable(model.androidContext, IconName.DOTS_3_HORIZONTAL, IconStyle.OUTLINE, IconSize.SIZE_24));
            menu.ACb(ColorResolver.resolve(model.androidContext, ColorUsage.SECONDARY_ICON), 2);
            // The icon has no visible text, so this string is what accessibility services read
            // out.
            menu.contentDescription(model.androidContext.getString(R.string.story_header_menu));
            row.child(menu);
        }
        return row.build();
    }

    /** The names of who posted, then the header's own title when the story has one. */
    private static String title(GraphQLStory story) {
        List<String> names = new ArrayList<>();
        // A story with no actors list gives an empty name part, and the header title alone is used
        // below.
        if (story.getActors() != null) {
            for (Object actor : story.getActors()) {
                String name = ActorImageUtil.getActorName((GraphQLActor) actor);
                // Skipping empty names keeps the join from producing stray separators such as "A,
                // , B".
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
        // With actors named A and B this gives "A, B"; with none it gives an empty string.
        String title = TextUtils.join(", ", names);
        GraphQLStoryHeader header = story.getHeader();
        if (header != null && header.getTitle() != null && !TextUtils.isEmpty(header.getTitle().getText())) {
            // With names "A, B" and header title "T" the result is "A, B · T"; with no names it is
            // just "T".
            title = title.isEmpty() ? header.getTitle().getText() : title + " \u00b7 " + header.getTitle().getText();
        }
        return title;
    }

    private Component text(CharSequence value, int style, ColorUsage color) {
        TextComponentBuilder text = new TextComponentBuilder();
        text.text = value;
        text.textStyle = style;
        text.textColor = ColorResolver.resolve(androidContext, color);
        // text() reads compact and androidContext from this object, not from the queried model, so
        // both must match the model passed to get.
        text.maxLines = compact ? 1 : 2;
        text.ellipsize = TextUtils.TruncateAt.END;
        return text;
    }
}
