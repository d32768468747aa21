/*
 * Builds a Litho component for an ArtItem by switching on the ordinal of its instruction type.
 * Ordinals 6 and 35 produce a single text component with an instruction message. Ordinals 3, 16,
 * 27, 28, 29, 30 and 32 produce a centered container holding a sprite component, whose image comes
 * from a drawable and whose sprite sheet is parsed from a raw resource of the same name. A null
 * item or any other ordinal gives null. If parsing throws IOException, an empty sprite sheet is
 * used instead.
 */
package app.feed;

import android.graphics.Color;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.InputStream;
import java.util.BitSet;

public final class InstructionByTypeRenderer implements ComponentFactory3 {

  @Override
  public final Component createComponent(ComponentContext2 c, ArtItem artItem) {
    // Bailing out here comes before any getInstructionType call, so a null item never touches the
    // switch.
    if (artItem == null) {
      return null;
    }

    // Each sprite case sets both ids before its break, and the text case and the default return
    // before they are read. That keeps both ids definitely assigned at the resource lookup below.
    int drawableId;
    int rawId;

    // Cases depend on enum ordinals, not constant names, so reordering InstructionType changes
    // which resources a type gets; for example, whatever constant sits at position 16 shows
    // switch_camera.
    switch (artItem.getInstructionType().ordinal()) {
      // Ordinal 3 pairs the open_mouth drawable with the open_mouth raw sprite sheet.
      case 3:
        drawableId = R.drawable.open_mouth;
        rawId = R.raw.open_mouth;
        break;

      // These two ordinals render text and return from inside the block, so they never reach the
      // sprite code below.
      case 6:
      case 35:
        {
          int instructionMessageResId;
          // The ordinal is read again here, and control arrives only from outer cases 6 and 35.
          // Ordinal 6 therefore selects talk_to_change_voice and ordinal 35 selects touch_hold.
          switch (artItem.getInstructionType().ordinal()) {
            case 1:
              instructionMessageResId =
                  R.string.cameracore_instruction_effect_includes_voice;
              break;

            case 2:
              instructionMessageResId =
                  R.string.cameracore_instruction_nod_your_head;
              break;

            case 3:
              instructionMessageResId = R.string.cameracore_instruction_open_your_mouth;
              break;

            case 4:
              instructionMessageResId =
                  R.string.cameracore_instruction_raise_your_eyebrows;
              break;

            case 5:
              instructionMessageResId =
                  R.string.cameracore_instruction_shake_your_head;
              break;

            case 6:
              instructionMessageResId = R.string.cameracore_instruction_talk_to_change_voice;
              break;

            case 7:
              instructionMessageResId =
                  R.string.cameracore_instruction_tap_to_add_text;
              break;

            case 8:
              instructionMessageResId =
                  R.string.cameracore_instruction_tap_a_hashtag;
              break;

            case 9:
              instructionMessageResId = R.string.cameracore_instruction_tap_to_advance;
              break;

            case 10:
              instructionMessageResId = R.string.cameracore_instruction_wave;
              break;

            case 11:
              instructionMessageResId =
                  R.string.cameracore_instruction_touch_eyes;
              break;

            case 12:
              instructionMessageResId = R.string.cameracore_instruction_tap_face;
              break;

            case 13:
              instructionMessageResId =
                  R.string.cameracore_instruction_press_and_slide_to_adjust;
              break;

            case 14:
              instructionMessageResId =
                  R.string.cameracore_instruction_tap_to_change;
              break;

            case 15:
              instructionMessageResId =
                  R.string.cameracore_instruction_tap_to_place;
              break;

            case 16:
              instructionMessageResId = R.string.cameracore_instruction_flip_the_camera;
              break;

            case 17:
              instructionMessageResId = R.string.cameracore_instruction_customize_stickers;
              break;

            case 18:
              instructionMessageResId =
                  R.string.cameracore_instruction_dramatic;
              break;

            case 19:
              instructionMessageResId =
                  R.string.cameracore_instruction_bounce;
              break;

            case 20:
              instructionMessageResId =
                  R.string.cameracore_instruction_tvshow;
              break;

            case 21:
              instructionMessageResId =
                  R.string.cameracore_instruction_beats;
              break;

            case 22:
              instructionMessageResId =
                  R.string.cameracore_instruction_switch_camera_view;
              break;

            case 23:
              instructionMessageResId =
                  R.string.cameracore_instruction_touch_and_drag_to_move;
              break;

            case 24:
              instructionMessageResId =
                  R.string.cameracore_instruction_switch_camera_view_to_place;
              break;

            case 25:
              instructionMessageResId =
                  R.string.cameracore_instruction_find_a_face_no_exclamation;
              break;

            case 26:
              instructionMessageResId =
                  R.string.cameracore_instruction_move_camera_closer;
              break;

            case 27:
              instructionMessageResId = R.string.cameracore_instruction_dual_face;
              break;

            case 28:
              instructionMessageResId =
                  R.string.cameracore_instruction_look_around;
              break;

            case 29:
              instructionMessageResId =
                  R.string.cameracore_instruction_tap_to_interact;
              break;

            case 30:
              instructionMessageResId = R.string.cameracore_instruction_tap_to_play_again;
              break;

            case 31:
              instructionMessageResId =
                  R.string.cameracore_instruction_blink_eyes;
              break;

            case 32:
              instructionMessageResId =
                  R.string.cameracore_instruction_tilt_head;
              break;

            case 33:
              instructionMessageResId =
                  R.string.cameracore_instruction_switch_camera_view_to_see_more;
              break;

            case 34:
              instructionMessageResId =
                  R.string.cameracore_instruction_try_with_friends;
              break;

            case 35:
              instructionMessageResId =
                  R.string.cameracore_instruction_touch_hold;
              break;

            case 36:
              instructionMessageResId =
                  R.string.cameracore_instruction_tilt_head_to_change_direction;
              break;

            case 37:
              instructionMessageResId = R.string.cameracore_instruction_draw_directly_on_your_screen;
              break;

            case 38:
              instructionMessageResId = R.string.cameracore_instruction_point_camera_to_draw;
              break;

            case 39:
              instructionMessageResId =
                  R.string.cameracore_instruction_kokok;
              break;

            case 40:
              instructionMessageResId = R.string.cameracore_instruction_candyk;
              break;

            case 41:
              instructionMessageResId =
                  R.string.cameracore_instruction_dolcek;
              break;

            case 42:
              instructionMessageResId =
                  R.string.cameracore_instruction_maryjok;
              break;

            case 43:
              instructionMessageResId =
                  R.string.cameracore_instruction_record_to_dunk;
              break;

            default:
              instructionMessageResId =
                  0;
              break;
          }

          // The chosen message id is passed under key 17 and Color.WHITE under key 14, the same
          // keys MaskPlaceholderRenderer uses for its string and its color.
          ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(c);
          textBuilder.ACj(17f, 11);
          textBuilder.ACk(Color.WHITE, 14);
          textBuilder.ACk(instructionMessageResId, 17);
          // The text component is returned on its own, without the centering container that the
          // sprite path builds.
          return textBuilder.ACd();
        }

      // Each remaining case pairs a drawable and a raw resource with the same name. For example,
      // ordinal 16 uses switch_camera for both the image and the sprite sheet.
      case 16:
        drawableId = R.drawable.switch_camera;
        rawId = R.raw.switch_camera;
        break;

      case 27:
        drawableId = R.drawable.dual_face;
        rawId = R.raw.dual_face;
        break;

      case 28:
        drawableId = R.drawable.look_around;
        rawId = R.raw.look_around;
        break;

      case 29:
        drawableId = R.drawable.tap;
        rawId = R.raw.tap;
        break;

      case 30:
        drawableId = R.drawable.tap_to_replay;
        rawId = R.raw.tap_to_replay;
        break;

      case 32:
        drawableId = R.drawable.tilt_head;
        rawId = R.raw.tilt_head;
        break;

      default:
        // Other instruction types have no rendering.
        artItem.getInstructionType();
        // Returning here skips the resource lookup, which needs a rawId chosen by a sprite case.
        return null;
    }

    // Falls back to an empty sprite sheet when the resource can't be parsed.
    SpriteSheetBuilder spriteSheetBuilder = new SpriteSheetBuilder();
    // The empty list is set before the check, so the fallback sheet is built from a non-null
    // sprite list.
    spriteSheetBuilder.sprites = ImmutableList.of();
    Preconditions6.checkNotNull(spriteSheetBuilder.sprites, "sprites");
    // This fallback is kept unless parse returns normally; an IOException leaves it in place.
    SpriteSheet sprites = new SpriteSheet(spriteSheetBuilder);
    // Try-with-resources closes the stream after parse, whether it succeeds or throws. A missing
    // raw resource throws Resources.NotFoundException, which is not an IOException, so it
    // propagates out of this method.
    try (InputStream stream = c.getResources().openRawResource(rawId)) {
      sprites = SpriteSheetParser.parse(stream);
    } catch (IOException e) {
      // After logging, rendering goes on with the empty sheet, so a bad resource still yields a
      // component.
      Logger2.error("InstructionByTypeRenderer", "Failed to create InputStream to parse spritesheet resource", e);
    }

    // The container centers its children on the cross axis; here it has only the sprite.
    ContainerBuilder container = ContainerFactory.create(c);
    container.alignItems(Alignment2.CENTER);
    ComponentBuilderCBuilderShape4_0S0400000 spriteBuilder =
        new ComponentBuilderCBuilderShape4_0S0400000(774);
    ComponentBuilderCBuilderShape4_0S0400000.ACL(spriteBuilder, c, new SpriteComponent(c.androidContext));
    // The same instruction_sprite_size dimension is passed to both A1J and A19.
    spriteBuilder.A1J(R.dimen.instruction_sprite_size);
    spriteBuilder.A19(R.dimen.instruction_sprite_size);
    // The image request points at a resource URI for the drawable picked in the switch, such as
    // tap for ordinal 29.
    ImageRequestSpec imageRequest =
        ImageRequestCreator
            .newBuilder(ImageUriFactory.resourceUri(drawableId))
            .build();
    // Each required prop is marked as set after it is assigned.
    ((SpriteComponent) spriteBuilder.A00).imageRequest = imageRequest;
    ((BitSet) spriteBuilder.A03).set(0);
    ((SpriteComponent) spriteBuilder.A00).spriteSheet = sprites;
    ((BitSet) spriteBuilder.A03).set(1);
    // The sprite builder is added as the only child, and the container's component is what callers
    // receive.
    container.addChildBuilder(spriteBuilder);
    return container.component;
  }
}
