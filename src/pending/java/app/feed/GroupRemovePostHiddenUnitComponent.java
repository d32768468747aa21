/*
 * Builds a bordered notice for a story removed from a group: a centered title in which the first
 * actor's name replaces a placeholder in the accent color, followed by a centered body text. It
 * renders nothing when the story's visibility matches GONE by name, when it has no actors, or when
 * its first actor has no name. The layout nests three containers: outer spacing, a rounded 1dp
 * border, and inner padding around the two texts.
 */
package app.feed;

import android.text.Layout;
import android.text.style.ForegroundColorSpan;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;


public final class GroupRemovePostHiddenUnitComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder props;

    public GroupRemovePostHiddenUnitComponent() {
        super("GroupRemovePostHiddenUnitComponent");
    }

    @Override
    public final Component A10(ComponentContext2 ccontext) {
        Component component = null;
        // props must hold a GraphQLStory; the cast fails on any other value.
        GraphQLStory story = (GraphQLStory) this.props.value;
        // Only rendered for visible stories whose first actor has a name
        if (!StoryVisibility.GONE.name().equals(story.getVisibility())
                && story.getActors() != null && !story.getActors().isEmpty()
                && ((GraphQLActor) story.getActors().get(0)).getName() != null) {
            SpannedTextBuilder localSpannedTextBuilder = new SpannedTextBuilder(ccontext.getResources());
            localSpannedTextBuilder.appendResourceString(R.string.group_rule_enforcement_remove_post_message_title);
            String replaceWithSpans = ((GraphQLActor) story.getActors().get(0)).getName();
            // The "%s" placeholder in the title string is swapped for the actor's name, colored
            // with the accent color.
            localSpannedTextBuilder.replaceWithSpans("%s", replaceWithSpans, 33,
                    new ForegroundColorSpan(ColorResolver3.getColor(ccontext.androidContext, ColorUsage.ACCENT)));

            // Outermost container: 12dp of horizontal and 4dp of vertical padding around the
            // bordered box.
            ContainerBuilder localContainer3 = ContainerFactory.create(ccontext);
            Edge edge1 = Edge.HORIZONTAL;
            localContainer3.paddingDip(edge1, 12.0F);
            Edge edge2 = Edge.VERTICAL;
            localContainer3.paddingDip(edge2, 4.0F);

            // Middle container draws the 1dp border in the tertiary text color with 5dp corners.
            ContainerBuilder localContainer2 = ContainerFactory.create(ccontext);
            BorderSpecBuilder localBorderSpecBuilder = BorderBuilder.create(ccontext);
            Edge childEdge = Edge.ALL;
            localBorderSpecBuilder.widthDip(childEdge, 1.0F);
            localBorderSpecBuilder.color(childEdge,
                    ColorResolver3.getColor(ccontext.androidContext, ColorUsage.TERTIARY_TEXT_FIX_ME));
            localBorderSpecBuilder.radiusDip(5.0F);
            localContainer2.border(localBorderSpecBuilder.build());

            // Innermost container pads the texts by 48dp horizontally and 24dp vertically; edge1
            // and edge2 are reused from above.
            ContainerBuilder localContainer = ContainerFactory.create(ccontext);
            localContainer.paddingDip(edge1, 48.0F);
            localContainer.paddingDip(edge2, 24.0F);

            ComponentBuilderCBuilderShape0_0S0400000 localComponentBuilderCBuilderShape0_0S0400000 =
                    TextComponentBuilder.create(ccontext, 0, StringResources.get(124));
            Layout.Alignment localAlignment1 = Layout.Alignment.ALIGN_CENTER;
            localComponentBuilderCBuilderShape0_0S0400000.ACo(localAlignment1);
            // The spanned title built above becomes this text's content.
            localComponentBuilderCBuilderShape0_0S0400000.AD1(localSpannedTextBuilder.build());
            localContainer.child(localComponentBuilderCBuilderShape0_0S0400000);

            ComponentBuilderCBuilderShape0_0S0400000 localComponentBuilderCBuilderShape0_0S04000002 =
                    TextComponentBuilder.create(ccontext, 0, StringResources.get(198));
            localComponentBuilderCBuilderShape0_0S04000002.ACo(localAlignment1);
            localComponentBuilderCBuilderShape0_0S04000002.ACk(R.string.group_rule_enforcement_remove_post_message_body, 17);
            localContainer.child(localComponentBuilderCBuilderShape0_0S04000002);
            // Children are attached innermost first, giving outer, then bordered, then padded,
            // then the two texts; only the outer component is returned.
            localContainer2.child(localContainer);
            localContainer3.child(localContainer2);
            component = localContainer3.component;
        }
        return component;
    }
}
