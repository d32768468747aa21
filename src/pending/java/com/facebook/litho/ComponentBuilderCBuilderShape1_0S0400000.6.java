package com.facebook.litho;

import X.BlingBarUFIFrictionComponent;
import X.Index57Component;
import X.AutoTranslationComponent;
import X.VoiceSwitcherComponent;
import X.Index6Component;
import X.BloodRequestUpsellHeaderComponent;
import X.Index8Component;
import X.Index148Component;
import X.Index149Component;
import X.Index73Component;
import X.Index69Component;
import X.Index67Component;
import X.Index61Component;
import X.Index60Component;
import X.Index59Component;
import X.FeedStoryRingComponent;
import X.Index55Component;
import X.Index54Component;
import X.Index53Component;
import X.Index37Component;
import X.Index38Component;
import X.HeaderSubtitleWrapperComponent;
import X.Index40Component;
import X.Index41Component;
import X.Index42Component;
import X.StoryHeaderEasyHideComponent;
import X.StoryHeaderActionsComponent;
import X.FollowUpGroupComponent;
import X.Index51Component;
import X.Index70Component;
import X.Index173Component;
import X.GroupsInviteCtaComponent;
import X.Index71Component;
import X.Index72Component;
import X.Index89Component;
import X.Index66Component;
import X.Index48Component;
import X.Index47Component;
import X.Index46Component;
import X.Index45Component;
import X.Index44Component;
import X.Index43Component;
import X.Index36Component;
import X.Index5Component;
import X.Index7Component;
import X.Index35Component;
import X.SeeMorePostsFooterComponent;
import X.Index33Component;
import X.Index62Component;
import X.InlineCommentComposerSelectorComponent;
import X.Index90Component;
import X.Index91Component;
import X.Index92Component;
import X.Index93Component;
import X.Index94Component;
import X.Index95Component;
import X.Index97Component;
import X.AttachmentCallToActionSelectorComponent;
import X.Index96Component;
import X.Index150Component;
import X.Component;
import X.ComponentNodeInfo;
import X.BridgeHolder;
import X.ComponentContext2;
import X.ComponentUtils2;
import X.Index9Component;
import X.Index11Component;
import X.ImageBuilderShape;
import X.Index14Component;
import X.Index16Component;
import X.Index17Component;
import X.Index101Component;
import X.Index22Component;
import X.Index29Component;
import X.Index80Component;
import X.Index84Component;
import X.ToggleButtonComponent;
import X.Index87Component;
import X.Index179Component;
import X.Index178Component;
import X.Index177Component;
import X.Index24Component;
import X.Index25Component;
import X.Index26Component;
import X.Index30Component;
import X.Index31Component;
import X.Index75Component;
import X.Index76Component;
import X.Index77Component;
import X.Index170Component;
import X.Index169Component;
import X.Index168Component;
import X.Index167Component;
import X.Index166Component;
import X.Index165Component;
import X.Index164Component;
import X.Index163Component;
import X.Index162Component;
import X.Index161Component;
import X.Index160Component;
import X.Index159Component;
import X.Index158Component;
import X.Index157Component;
import X.Index156Component;
import X.Index155Component;
import X.Index154Component;
import X.Index153Component;
import X.Index152Component;
import X.GradientComponent;
import X.Index83Component;
import X.Index102Component;
import X.Index104Component;
import X.Index106Component;
import X.Index107Component;
import X.Index109Component;
import X.Index110Component;
import X.Index111Component;
import X.Index112Component;
import X.Index114Component;
import X.Index115Component;
import X.Index116Component;
import X.Index117Component;
import X.Index118Component;
import X.Index119Component;
import X.Index120Component;
import X.Index121Component;
import X.Index122Component;
import X.Index123Component;
import X.Index124Component;
import X.Index125Component;
import X.Index126Component;
import X.Index127Component;
import X.Index128Component;
import X.Index129Component;
import X.Index130Component;
import X.Index131Component;
import X.Index132Component;
import X.Index133Component;
import X.Index134Component;
import X.Index135Component;
import X.Index136Component;
import X.Index137Component;
import X.Index139Component;
import X.Index140Component;
import X.Index141Component;
import X.Index142Component;
import X.ScreencastComponent;
import X.RecordScreencastComponent;
import X.Index172Component;
import X.Index1Component;
import X.Index2Component;
import X.ThreadListRowComponent;
import X.Index4Component;
import X.Index28Component;
import X.LatencySelectListComponent;
import X.Index175Component;
import X.LandingPageComponentImpl;
import X.Index88Component;
import java.util.BitSet;

/**
 * One builder class serves many component types: the final index picks which one, and the four
 * Object slots are reused with a different meaning for each index. The field names describe only
 * some of those roles, so read the casts in getBuilder to learn what a slot holds for a given
 * index.
 */
public class ComponentBuilderCBuilderShape1_0S0400000
    extends ComponentUtils2 {

  /**
   * Fixed at construction, so one instance always builds the same component type. Any value from 0
   * to 179 has its own case, and any other value falls through to the superclass.
   */
  public final int index;
  /**
   * For most indexes this holds the BitSet of props that have been set. For 3, 14, 34 to 36, 55,
   * 73, 74, 101, 102, 106, 145, 147, 152 to 170, 172, 175 and 177 to 179 it holds the component
   * instead.
   */
  public Object callback;
  /**
   * Cast to String[] in every inline case, so it must hold the prop-name array whatever the index.
   */
  public Object propNames;
  /**
   * Despite its name, this holds the component for most indexes. It holds the BitSet only for the
   * indexes listed on callback, where the two roles are swapped.
   */
  public Object altPropsSetFlags;
  /**
   * Cast to ComponentContext2 only for indexes 30 and 31, where a ref may be created. For 4, 9,
   * 11, 12, 32, 51, 52, 57, 65, 98, 107, 127, 131, 139 and 140 it holds the component itself.
   */
  public Object context;

  // Checks the required props of the builder selected by index, then returns its component.
  @Override
  public final Component getBuilder() {
    // Each inline case checks before it returns. If the check throws, the component is never
    // handed out. A slot holding the wrong type fails with ClassCastException at the cast, before
    // any check result matters. Every cast type must be a Component subtype, or the return would
    // not compile.
    switch (index) {
      case 0: {
        // Indexes that need more than a check and a cast build through their own method, keeping
        // this switch flat.
        return buildForIndex0();

      }
      case 1: {
        // The first argument is this component's own count and differs from case to case, from 1
        // up to 8 for indexes 57 and 147. Keep it in step with the names in propNames when props
        // are added or removed.
        ComponentUtils2.checkArgs(5, (BitSet) callback, (String[]) propNames);
        return ((Index1Component) altPropsSetFlags);

      }
      case 2: {
        ComponentUtils2.checkArgs(5, (BitSet) callback, (String[]) propNames);
        return ((Index2Component) altPropsSetFlags);

      }
      case 3: {
        // Here the roles are swapped: altPropsSetFlags carries the BitSet and callback carries the
        // component. Swapping them back would throw ClassCastException.
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((ThreadListRowComponent) callback);

      }
      case 4: {
        ComponentUtils2.checkArgs(6, (BitSet) callback, (String[]) propNames);
        // For this index the component sits in context, not altPropsSetFlags, so context is not a
        // ComponentContext2 here.
        return ((Index4Component) context);

      }
      case 5: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index5Component) altPropsSetFlags);

      }
      case 6: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index6Component) altPropsSetFlags);

      }
      case 7: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index7Component) altPropsSetFlags);

      }
      case 8: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index8Component) altPropsSetFlags);

      }
      case 9: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index9Component) context);

      }
      case 10: {
        return buildForIndex10();

      }
      case 11: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index11Component) context);

      }
      case 12: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        // ImageBuilderShape is returned as the component, so it has to be assignable to Component
        // like every other cast target.
        return ((ImageBuilderShape) context);

      }
      case 13: {
        return buildForIndex13();

      }
      case 14: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index14Component) callback);

      }
      case 15: {
        return buildForIndex15();

      }
      case 16: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index16Component) altPropsSetFlags);

      }
      case 17: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index17Component) altPropsSetFlags);

      }
      case 18: {
        return buildForIndex18();

      }
      case 19: {
        return buildForIndex19();

      }
      case 20: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((GradientComponent) altPropsSetFlags);

      }
      case 21: {
        return buildForIndex21();

      }
      case 22: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index22Component) altPropsSetFlags);

      }
      case 23: {
        return buildForIndex23();

      }
      case 24: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index24Component) altPropsSetFlags);

      }
      case 25: {
        ComponentUtils2.checkArgs(5, (BitSet) callback, (String[]) propNames);
        return ((Index25Component) altPropsSetFlags);

      }
      case 26: {
        ComponentUtils2.checkArgs(5, (BitSet) callback, (String[]) propNames);
        return ((Index26Component) altPropsSetFlags);

      }
      case 27: {
        return buildForIndex27();

      }
      case 28: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((Index28Component) altPropsSetFlags);

      }
      case 29: {
        ComponentUtils2.checkArgs(7, (BitSet) callback, (String[]) propNames);
        return ((Index29Component) altPropsSetFlags);

      }
      case 30: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        // Unlike the plain cases, 30 and 31 also make sure the component carries a ref before it
        // is returned.
        final Index30Component eo = (Index30Component) altPropsSetFlags;
        // Key and node info are read before any ref is created, because createRef takes both and
        // ties the new ref to this component's identity.
        final String s = eo.getKey();
        final ComponentNodeInfo nb = eo.nodeInfo;
        BridgeHolder np = eo.ref;
        // An existing ref is kept, so building again reuses it instead of replacing it. A new one
        // is created only when none is set.
        if (np == null) {
          // Context must hold a ComponentContext2 for this index, or the cast fails. The integer
          // differs between 30 and 31, so keep each one with its own case.
          np = ((ComponentContext2) this.context).createRef(s, 550255438, nb);
        }
        ((Index30Component) (this.altPropsSetFlags)).ref = np;
        // The ref is written back before returning, so the returned component always has a
        // non-null ref when createRef gives one.
        return ((Component) (this.altPropsSetFlags));

      }
      case 31: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        final Index31Component ey = (Index31Component) altPropsSetFlags;
        final String s = ey.getKey();
        // Same ref handling as index 30, with a required count of 1 instead of 3 and a different
        // integer passed to createRef.
        final ComponentNodeInfo nb = ((Component) ey).nodeInfo;
        BridgeHolder np = ey.ref;
        if (np == null) {
          // Created only when the component has no ref yet, so an earlier ref survives repeated
          // builds.
          np = ((ComponentContext2) this.context).createRef(s, -1308625836, nb);
        }
        ((Index31Component) (this.altPropsSetFlags)).ref = np;
        return ((Component) (this.altPropsSetFlags));

      }
      case 32: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        // Another index whose component sits in context; the BitSet is still in callback.
        return ((AttachmentCallToActionSelectorComponent) context);

      }
      case 33: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index33Component) altPropsSetFlags);

      }
      case 34: {
        // BitSet and component are swapped here as well, with one required prop.
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((SeeMorePostsFooterComponent) callback);

      }
      case 35: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index35Component) callback);

      }
      case 36: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index36Component) callback);

      }
      case 37: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index37Component) altPropsSetFlags);

      }
      case 38: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index38Component) altPropsSetFlags);

      }
      case 39: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((HeaderSubtitleWrapperComponent) altPropsSetFlags);

      }
      case 40: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((Index40Component) altPropsSetFlags);

      }
      case 41: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index41Component) altPropsSetFlags);

      }
      case 42: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index42Component) altPropsSetFlags);

      }
      case 43: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index43Component) altPropsSetFlags);

      }
      case 44: {
        ComponentUtils2.checkArgs(6, (BitSet) callback, (String[]) propNames);
        return ((Index44Component) altPropsSetFlags);

      }
      case 45: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index45Component) altPropsSetFlags);

      }
      case 46: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index46Component) altPropsSetFlags);

      }
      case 47: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index47Component) altPropsSetFlags);

      }
      case 48: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index48Component) altPropsSetFlags);

      }
      case 49: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((StoryHeaderEasyHideComponent) altPropsSetFlags);

      }
      case 50: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((StoryHeaderActionsComponent) altPropsSetFlags);

      }
      case 51: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index51Component) context);

      }
      case 52: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        // Component in context with a single required prop. The BitSet remains in callback.
        return ((BlingBarUFIFrictionComponent) context);

      }
      case 53: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index53Component) altPropsSetFlags);

      }
      case 54: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index54Component) altPropsSetFlags);

      }
      case 55: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index55Component) callback);

      }
      case 56: {
        ComponentUtils2.checkArgs(4, (BitSet) callback, (String[]) propNames);
        return ((FeedStoryRingComponent) altPropsSetFlags);

      }
      case 57: {
        ComponentUtils2.checkArgs(8, (BitSet) callback, (String[]) propNames);
        // Eight required props, the largest count together with index 147. The component is again
        // held in context.
        return ((Index57Component) context);

      }
      case 58: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((FollowUpGroupComponent) altPropsSetFlags);

      }
      case 59: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index59Component) altPropsSetFlags);

      }
      case 60: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index60Component) altPropsSetFlags);

      }
      case 61: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index61Component) altPropsSetFlags);

      }
      case 62: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index62Component) altPropsSetFlags);

      }
      case 63: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((InlineCommentComposerSelectorComponent) altPropsSetFlags);

      }
      case 64: {
        return buildForIndex64();

      }
      case 65: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((AutoTranslationComponent) context);

      }
      case 66: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((Index66Component) altPropsSetFlags);

      }
      case 67: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index67Component) altPropsSetFlags);

      }
      case 68: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((GroupsInviteCtaComponent) altPropsSetFlags);

      }
      case 69: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index69Component) altPropsSetFlags);

      }
      case 70: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index70Component) altPropsSetFlags);

      }
      case 71: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index71Component) altPropsSetFlags);

      }
      case 72: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index72Component) altPropsSetFlags);

      }
      case 73: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index73Component) callback);

      }
      case 74: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((VoiceSwitcherComponent) callback);

      }
      case 75: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index75Component) altPropsSetFlags);

      }
      case 76: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index76Component) altPropsSetFlags);

      }
      case 77: {
        ComponentUtils2.checkArgs(5, (BitSet) callback, (String[]) propNames);
        return ((Index77Component) altPropsSetFlags);

      }
      case 78: {
        return buildForIndex78();

      }
      case 79: {
        return buildForIndex79();

      }
      case 80: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index80Component) altPropsSetFlags);

      }
      case 81: {
        return buildForIndex81();

      }
      case 82: {
        return buildForIndex82();

      }
      case 83: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index83Component) altPropsSetFlags);

      }
      case 84: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index84Component) altPropsSetFlags);

      }
      case 85: {
        return buildForIndex85();

      }
      case 86: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((ToggleButtonComponent) altPropsSetFlags);

      }
      case 87: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index87Component) altPropsSetFlags);

      }
      case 88: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index88Component) altPropsSetFlags);

      }
      case 89: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index89Component) altPropsSetFlags);

      }
      case 90: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index90Component) altPropsSetFlags);

      }
      case 91: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index91Component) altPropsSetFlags);

      }
      case 92: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index92Component) altPropsSetFlags);

      }
      case 93: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index93Component) altPropsSetFlags);

      }
      case 94: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index94Component) altPropsSetFlags);

      }
      case 95: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index95Component) altPropsSetFlags);

      }
      case 96: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index96Component) altPropsSetFlags);

      }
      case 97: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index97Component) altPropsSetFlags);

      }
      case 98: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((BloodRequestUpsellHeaderComponent) context);

      }
      case 99: {
        return buildForIndex99();

      }
      case 100: {
        return buildForIndex100();

      }
      case 101: {
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index101Component) callback);

      }
      case 102: {
        ComponentUtils2.checkArgs(3, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index102Component) callback);

      }
      case 103: {
        return buildForIndex103();

      }
      case 104: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index104Component) altPropsSetFlags);

      }
      case 105: {
        return buildForIndex105();

      }
      case 106: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index106Component) callback);

      }
      case 107: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((Index107Component) context);

      }
      case 108: {
        return buildForIndex108();

      }
      case 109: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index109Component) altPropsSetFlags);

      }
      case 110: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index110Component) altPropsSetFlags);

      }
      case 111: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index111Component) altPropsSetFlags);

      }
      case 112: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index112Component) altPropsSetFlags);

      }
      case 113: {
        return buildForIndex113();

      }
      case 114: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index114Component) altPropsSetFlags);

      }
      case 115: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index115Component) altPropsSetFlags);

      }
      case 116: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index116Component) altPropsSetFlags);

      }
      case 117: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index117Component) altPropsSetFlags);

      }
      case 118: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index118Component) altPropsSetFlags);

      }
      case 119: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index119Component) altPropsSetFlags);

      }
      case 120: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index120Component) altPropsSetFlags);

      }
      case 121: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index121Component) altPropsSetFlags);

      }
      case 122: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index122Component) altPropsSetFlags);

      }
      case 123: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index123Component) altPropsSetFlags);

      }
      case 124: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index124Component) altPropsSetFlags);

      }
      case 125: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index125Component) altPropsSetFlags);

      }
      case 126: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index126Component) altPropsSetFlags);

      }
      case 127: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index127Component) context);

      }
      case 128: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index128Component) altPropsSetFlags);

      }
      case 129: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index129Component) altPropsSetFlags);

      }
      case 130: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index130Component) altPropsSetFlags);

      }
      case 131: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index131Component) context);

      }
      case 132: {
        ComponentUtils2.checkArgs(6, (BitSet) callback, (String[]) propNames);
        return ((Index132Component) altPropsSetFlags);

      }
      case 133: {
        ComponentUtils2.checkArgs(5, (BitSet) callback, (String[]) propNames);
        return ((Index133Component) altPropsSetFlags);

      }
      case 134: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index134Component) altPropsSetFlags);

      }
      case 135: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index135Component) altPropsSetFlags);

      }
      case 136: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index136Component) altPropsSetFlags);

      }
      case 137: {
        ComponentUtils2.checkArgs(4, (BitSet) callback, (String[]) propNames);
        return ((Index137Component) altPropsSetFlags);

      }
      case 138: {
        return buildForIndex138();

      }
      case 139: {
        ComponentUtils2.checkArgs(6, (BitSet) callback, (String[]) propNames);
        return ((Index139Component) context);

      }
      case 140: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((Index140Component) context);

      }
      case 141: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((Index141Component) altPropsSetFlags);

      }
      case 142: {
        ComponentUtils2.checkArgs(3, (BitSet) callback, (String[]) propNames);
        return ((Index142Component) altPropsSetFlags);

      }
      case 143: {
        return buildForIndex143();

      }
      case 144: {
        return buildForIndex144();

      }
      case 145: {
        ComponentUtils2.checkArgs(4, (BitSet) altPropsSetFlags, (String[]) propNames);
        // BitSet in altPropsSetFlags and component in callback, with four required props.
        return ((LandingPageComponentImpl) callback);

      }
      case 146: {
        ComponentUtils2.checkArgs(6, (BitSet) callback, (String[]) propNames);
        return ((RecordScreencastComponent) altPropsSetFlags);

      }
      case 147: {
        // Eight required props with the swapped layout: the BitSet in altPropsSetFlags and the
        // component in callback.
        ComponentUtils2.checkArgs(8, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((ScreencastComponent) callback);

      }
      case 148: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index148Component) altPropsSetFlags);

      }
      case 149: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((Index149Component) altPropsSetFlags);

      }
      case 150: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index150Component) altPropsSetFlags);

      }
      case 151: {
        return buildForIndex151();

      }
      case 152: {
        // From here to 170 every inline case uses the swapped layout, with callback holding the
        // component.
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index152Component) callback);

      }
      case 153: {
        ComponentUtils2.checkArgs(4, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index153Component) callback);

      }
      case 154: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index154Component) callback);

      }
      case 155: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index155Component) callback);

      }
      case 156: {
        ComponentUtils2.checkArgs(4, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index156Component) callback);

      }
      case 157: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index157Component) callback);

      }
      case 158: {
        ComponentUtils2.checkArgs(4, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index158Component) callback);

      }
      case 159: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index159Component) callback);

      }
      case 160: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index160Component) callback);

      }
      case 161: {
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index161Component) callback);

      }
      case 162: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index162Component) callback);

      }
      case 163: {
        ComponentUtils2.checkArgs(3, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index163Component) callback);

      }
      case 164: {
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index164Component) callback);

      }
      case 165: {
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index165Component) callback);

      }
      case 166: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index166Component) callback);

      }
      case 167: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index167Component) callback);

      }
      case 168: {
        ComponentUtils2.checkArgs(3, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index168Component) callback);

      }
      case 169: {
        ComponentUtils2.checkArgs(3, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index169Component) callback);

      }
      case 170: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index170Component) callback);

      }
      case 171: {
        return buildForIndex171();

      }
      case 172: {
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index172Component) callback);

      }
      case 173: {
        ComponentUtils2.checkArgs(1, (BitSet) callback, (String[]) propNames);
        return ((Index173Component) altPropsSetFlags);

      }
      case 174: {
        ComponentUtils2.checkArgs(2, (BitSet) callback, (String[]) propNames);
        return ((LatencySelectListComponent) altPropsSetFlags);

      }
      case 175: {
        ComponentUtils2.checkArgs(2, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index175Component) callback);

      }
      case 176: {
        return buildForIndex176();

      }
      case 177: {
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index177Component) callback);

      }
      case 178: {
        ComponentUtils2.checkArgs(1, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index178Component) callback);

      }
      case 179: {
        ComponentUtils2.checkArgs(3, (BitSet) altPropsSetFlags, (String[]) propNames);
        return ((Index179Component) callback);

      }
      default: {
        // Reached only for an index outside 0 to 179. Behaviour then comes from ComponentUtils2,
        // not from any slot of this class.
        return super.getBuilder();

      }
    }
  }

}
