/*
 * Builds a centered container holding a background image and two text components, each filled from
 * string and dimension resources.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;


public final class NoCommentsUpsellComponent extends Component {
  public NoCommentsUpsellComponent() {
    super("NoCommentsUpsellComponent");
  }

  @Override
  public Component A10(ComponentContext2 c) {
    ContainerBuilder builder = ContainerFactory.create(c);
    builder.ACk(JustifyContent.CENTER);
    builder.ACj(Alignment2.CENTER);
    ComponentBuilderCBuilderShape0_0S0400000 img = ImageBuilder.create(c);
    Context context = c.androidContext;
    Drawable bg = context.getDrawable(R.drawable.nocomments_cell_bg);
    // Only dark mode adds a color filter, using the placeholder-icon color; otherwise the drawable
    // keeps its own colors.
    if (ColorResolver3.isDarkMode(context)) {
      bg.setColorFilter(
          DrawableFactory.createColorFilter(
              ColorResolver3.getColor(context, ColorUsage.PLACEHOLDER_ICON)));
    }
    img.ACn(bg);
    img.A1m(Edge.TOP, R.dimen.big_fab_fill);
    builder.ACf(img);
    // The two text components share the same setup except for their string and size resources;
    // only this one gets the ACk(1, 20) call and an Edge.TOP dimension.
    ComponentBuilderCBuilderShape0_0S0400000 nocommentstext = TextComponent.create(c);
    nocommentstext.AD4(false, 1);
    nocommentstext.ACk(R.string.no_comments_upsell_positive, 17);
    nocommentstext.ACk(R.dimen.album_name_text_size, 19);
    nocommentstext.ACk(R.attr.fds_usage_placeholder_text, 15);
    nocommentstext.ACk(1, 20);
    nocommentstext.A1m(Edge.TOP, R.dimen.abc_dialog_padding_top_material);
    builder.ACf(nocommentstext);
    ComponentBuilderCBuilderShape0_0S0400000 postdetailsText = TextComponent.create(c);
    postdetailsText.AD4(false, 1);
    postdetailsText.ACk(R.string.be_the_first_upsell_positive, 17);
    postdetailsText.ACk(R.dimen.abc_text_size_menu_header_material, 19);
    postdetailsText.ACk(R.attr.fds_usage_placeholder_text, 15);
    builder.ACf(postdetailsText);
    return builder.component;
  }
}
