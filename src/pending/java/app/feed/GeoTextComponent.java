/*
 * Turns this text node into a GeoTextView component builder. It copies the inherited text and
 * textConfig, converts the textSize code into a font size and a line height, and converts
 * textStyle into a color. textColor is passed along unchanged as well.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class GeoTextComponent extends GeoBaseComponent {

  /**
   * The default "value" style gets its own color in the style switch below.
   */
  public String textStyle = "value";

  public Integer textSize = EnumConstants.DEFAULT_GEO_TEXT_SIZE;

  public Integer textColor = EnumConstants.DEFAULT_GEO_TEXT_COLOR;

  public GeoTextComponent(UiContext c) {
    super(c);
  }

  @Override
  public final GeoNode getNode() {
    return this;
  }

  @Override
  public final UiComponentBuilder asComponentSpec(GeoRenderContext renderContext) {
    UiContext c = context;
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(324);
    ComponentBuilderCBuilderShape4_0S0400000.A5B(builder, c, new GeoTextView());
    ((GeoTextView) builder.A03).text = super.text;
    ((BitSet) builder.A00).set(2);
    ((GeoTextView) builder.A03).textConfig = super.textConfig;
    ((BitSet) builder.A00).set(4);

    int fontSize;

    // textSize must be non-null, since intValue throws on null. Code 1 gives 24 and code 2 gives
    // 32; any code outside 1 to 8, including 0, falls back to 12.
    switch (textSize.intValue()) {
      case 1:
        fontSize = 24;
        break;

      case 2:
        fontSize = 32;
        break;

      case 3:
        fontSize = 22;
        break;

      case 4:
        fontSize = 20;
        break;

      case 5:
        fontSize = 18;
        break;

      case 6:
      case 7:
        fontSize = 16;
        break;

      case 8:
        fontSize = 14;
        break;

      default:
        fontSize = 12;
    }
    ((GeoTextView) builder.A03).textSize = fontSize;
    ((BitSet) builder.A00).set(5);

    int lineHeight;

    // Line heights are grouped more coarsely than font sizes: codes 3 to 5 share 24 even though
    // their fonts are 22, 20 and 18. For example, code 1 gives a 24 font on a 28 line height.
    switch (textSize.intValue()) {
      case 1:
        lineHeight = 28;
        break;

      case 2:
        lineHeight = 40;
        break;

      case 3:
      case 4:
      case 5:
        lineHeight = 24;
        break;

      case 6:
      case 7:
      case 8:
        lineHeight = 20;
        break;

      default:
        lineHeight = 16;
    }
    ((GeoTextView) builder.A03).lineHeight = (float) lineHeight;
    ((BitSet) builder.A00).set(1);

    int color;

    // A null textStyle makes the string switch throw NullPointerException. Any unknown style takes
    // the same color as "failure", because both share the default branch.
    switch (textStyle) {
      case "value":
        color = 0xD8000000;
        break;
      case "value_description":
      case "heading":
        color = 0xBF000000;
        break;
      case "placeholder":
        color = 0x8C000000;
        break;
      case "white":
        color = 0xFFFFFFFF;
        break;
      case "success":
        color = 0xFF397300;
        break;
      case "warning":
        color = 0xFF4D3800;
        break;
      case "info":
        color = 0xFF1871ED;
        break;
      case "link":
        color = 0xFF1461CC;
        break;
      case "failure":
      default:
        color = 0xFF991A00;
    }
    ((GeoTextView) builder.A03).color = color;
    ((BitSet) builder.A00).set(3);
    ((GeoTextView) builder.A03).textColor = textColor;
    ((BitSet) builder.A00).set(0);
    return builder;
  }

  @Override
  public final String getTypeName() {
    return "GeoText";
  }
}
