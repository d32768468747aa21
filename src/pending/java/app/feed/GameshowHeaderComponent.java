/*
 * Litho component that lays out the gameshow share header. It has a fixed-height row holding a
 * rounded text box filled with shareText and an absolutely placed circular badge with a confetti
 * image and a +1 label. A title and a subtitle from string resources follow the row. shareText is
 * the only prop, and GameshowHeaderRenderer sets it, first to null and later to the fetched text.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class GameshowHeaderComponent extends Component {
  /**
   * Text for the rounded box; it may be null, as on the first render from setup.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String shareText;

  public GameshowHeaderComponent() {
    super("FacecastShareDialogGameshowHeaderComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext2 c) {
    String shareText = this.shareText;

    // 32dp in pixels, used as the corner radius of both drawables, which makes the 64dp badge a
    // circle.
    float borderRadius = DimensionUtil.dpToPx(c.context, 32.0F);

    // Dark, fully rounded fill, set below as the badge background.
    GradientDrawable shareTextPopup = new GradientDrawable();
    shareTextPopup.setColor(0xFF100541);
    shareTextPopup.setCornerRadius(borderRadius);

    // Grey rounded fill, attached below as the share text box's drawable.
    GradientDrawable profilePictureBorder = new GradientDrawable();
    profilePictureBorder.setColor(0xFF888888);
    profilePictureBorder.setCornerRadius(borderRadius);

    ContainerBuilder rootDiv = ContainerFactory.create(c);
    rootDiv.alignItems(Alignment2.CENTER);
    rootDiv.setMargin(Edge.TOP, 15.0F);
    rootDiv.setMargin(Edge.BOTTOM, 4.0F);

    {
      ColumnBuilder headerRow = RowComponent.create(c);
      headerRow.setHeight(118.0F);

      {
        ComponentBuilderCBuilderShape1_0S0400000 shareTextBox =
            ComponentBuilderFactory2.create(c);
        shareTextBox.ADB(
            CallerContext.A09("FacecastShareDialogGameshowHeaderComponent"));
        shareTextBox.AD2(64.0F, 14);
        shareTextBox.AD2(32.0F, 6);

        shareTextBox.ADa(shareText);
        ((ComponentBuilderFactory2) shareTextBox.A03).drawable = profilePictureBorder;

        headerRow.addChild(shareTextBox);
      }

      {
        ColumnBuilder profilePicture = RowComponent.create(c);
        profilePicture.alignItems(Alignment2.CENTER);
        profilePicture.justifyContent(JustifyContent.CENTER);
        profilePicture.setWidth(64.0F);
        profilePicture.setHeight(64.0F);
        profilePicture.setBackground(shareTextPopup);

        BorderSpecBuilder border = BorderBuilder.create(c);
        // Radius 32 on the 64 by 64 badge gives a round white ring 1 wide.
        border.setRadius(32.0F);
        border.setBorderWidth(Edge.ALL, 1.0F);
        border.setBorderColor(Edge.ALL, Color.WHITE);
        profilePicture.setBorder(border.build());

        // Absolute positioning keeps the badge out of the row's flow, so it does not push the text
        // box and sits 54 from the row's left edge.
        profilePicture.setPositionType(PositionType.ABSOLUTE);
        profilePicture.setPosition(Edge.LEFT, 54.0F);

        {
          // The confetti image is 40 by 40, placed absolutely 4 from the badge's top.
          ComponentBuilderCBuilderShape0_0S0400000 icon = ImageBuilder.create(c);
          icon.ACk(R.drawable.watch_confetti_illustrations_freelife, 4);
          icon.A0l(40.0F);
          icon.A0z(40.0F);
          icon.A1t(PositionType.ABSOLUTE);
          icon.A1g(Edge.TOP, 4.0F);

          profilePicture.addChild(icon);
        }

        {
          ComponentBuilderCBuilderShape0_0S0400000 cross =
              TextComponentBuilder.create(c);
          // White +1 label, also placed absolutely inside the badge over the image.
          cross.AD1("+1");
          cross.ACj(20.0F, 10);
          cross.ACk(Color.WHITE, 14);
          cross.A1t(PositionType.ABSOLUTE);

          profilePicture.addChild(cross);
        }

        headerRow.addChild(profilePicture);
      }

      rootDiv.addChild(headerRow);
    }

    {
      ComponentBuilderCBuilderShape0_0S0400000 titleText =
          TextComponentBuilder.create(c);
      // The title comes from a string resource at 16 in Roboto medium, 15 below the header row.
      titleText.ACk(R.string.gameshow_header_title, 17);
      titleText.ACj(16.0F, 10);
      titleText.ACm(
          FontLoader.load(
              c.context,
              FontFamily.ROBOTO,
              FontStyle.MEDIUM,
              null));
      titleText.A1g(Edge.TOP, 15.0F);

      rootDiv.addChild(titleText);
    }

    {
      ComponentBuilderCBuilderShape0_0S0400000 subtitleText =
          TextComponentBuilder.create(c);
      // The subtitle is smaller (12), in the default font, 2 below the title.
      subtitleText.ACk(R.string.gameshow_header_subtitle, 17);
      subtitleText.ACj(12.0F, 10);
      subtitleText.A1g(Edge.TOP, 2.0F);

      rootDiv.addChild(subtitleText);
    }

    // The root column holds the header row, the title and the subtitle in that order.
    return rootDiv.component;
  }
}
