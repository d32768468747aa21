package com.facebook.litho;

import app.feed.Component;

import X._2PQ;
import app.feed.ActionButtonSpec2;
import app.feed.ActionIconProps;
import app.feed.AnimationImageAttachmentComponent;
import app.feed.AttachmentComponent;
import app.feed.AudioBubbleComponent;
import app.feed.AudioErrorComponent;
import app.feed.AudioProgressComponent;
import app.feed.AutogenCameraOverlayComponent;
import app.feed.AutogenCameraSurfaceComponent;
import app.feed.AvatarComponentProps;
import app.feed.AvatarWindowComponent;
import app.feed.AvatarZoomablePreviewComponent;
import app.feed.BadgeComponent;
import app.feed.BadgeHolder;
import app.feed.BorderDrawable;
import app.feed.BorderSpec;
import app.feed.BubbleBackground;
import app.feed.ButtonSpec;
import app.feed.CallbackHolder2;
import app.feed.CameraRollComponent;
import app.feed.CheckboxHolder;
import app.feed.ClipHolder;
import app.feed.ColorHolder;
import app.feed.ComponentPart01;
import app.feed.ComponentPart02;
import app.feed.ComponentPart03;
import app.feed.ComponentPart04;
import app.feed.ComponentPart05;
import app.feed.ComponentPart06;
import app.feed.ComponentPart07;
import app.feed.ComponentPart08;
import app.feed.ComponentPart09;
import app.feed.ComponentPart10;
import app.feed.ComponentPart11;
import app.feed.ComponentPart12;
import app.feed.ComponentPart13;
import app.feed.ComponentPart14;
import app.feed.ComponentPart15;
import app.feed.ComponentPart16;
import app.feed.ComponentPart17;
import app.feed.ComponentPart18;
import app.feed.ComponentPart19;
import app.feed.ComponentPart20;
import app.feed.ComponentPart21;
import app.feed.ComponentPart22;
import app.feed.ComponentPart23;
import app.feed.ComponentPart24;
import app.feed.ComponentPart25;
import app.feed.ComponentPart26;
import app.feed.ComponentPart27;
import app.feed.ComponentPart28;
import app.feed.ComponentPart29;
import app.feed.ComponentPart30;
import app.feed.ComponentPart31;
import app.feed.ComponentPart32;
import app.feed.ComponentPart33;
import app.feed.ComponentPart34;
import app.feed.ComponentPart35;
import app.feed.ComponentPart36;
import app.feed.ComponentPart37;
import app.feed.ComponentPart38;
import app.feed.ComponentPart39;
import app.feed.ComponentPart40;
import app.feed.ComponentPart41;
import app.feed.ComponentPart42;
import app.feed.ComponentPart43;
import app.feed.ComponentPart44;
import app.feed.ComponentPart45;
import app.feed.ComponentPart46;
import app.feed.ComponentPart47;
import app.feed.ComponentPart48;
import app.feed.ComponentPart49;
import app.feed.ComponentPart50;
import app.feed.ComponentPart51;
import app.feed.ComponentPart52;
import app.feed.ComponentPart53;
import app.feed.ComponentPart54;
import app.feed.ComponentPart55;
import app.feed.ComponentPart56;
import app.feed.ComponentPart57;
import app.feed.ComponentPart58;
import app.feed.ComponentPart59;
import app.feed.ComponentPart60;
import app.feed.ComponentPart61;
import app.feed.ComponentPart62;
import app.feed.ComponentPart63;
import app.feed.ComponentPart64;
import app.feed.ComponentPart65;
import app.feed.ComponentPart66;
import app.feed.ComponentPart67;
import app.feed.ComponentPart68;
import app.feed.ComponentPart69;
import app.feed.ComponentPart70;
import app.feed.ComponentPart71;
import app.feed.ComponentPart72;
import app.feed.ComponentPart73;
import app.feed.ComponentPart74;
import app.feed.ComponentPart75;
import app.feed.ComponentPart76;
import app.feed.ComponentPart77;
import app.feed.ComponentPart78;
import app.feed.ComponentPart79;
import app.feed.ComponentPart80;
import app.feed.ComponentPart81;
import app.feed.ComponentPart82;
import app.feed.ComponentPart83;
import app.feed.ComponentPart84;
import app.feed.ComponentPart85;
import app.feed.ComponentPart86;
import app.feed.ComponentPart87;
import app.feed.ComponentPart88;
import app.feed.ComponentPart89;
import app.feed.ComponentPart90;
import app.feed.ComponentPart91;
import app.feed.ComponentPart92;
import app.feed.ComponentPart93;
import app.feed.ComponentPart94;
import app.feed.ComponentPart95;
import app.feed.ComponentPart96;
import app.feed.ComponentPart97;
import app.feed.ComponentPart98;
import app.feed.ComponentPart99;
import app.feed.ComponentPart100;
import app.feed.ComponentPart101;
import app.feed.ComponentPart102;
import app.feed.ComponentPart103;
import app.feed.ComponentPart104;
import app.feed.ComponentPart105;
import app.feed.ComponentPart106;
import app.feed.ComponentPart107;
import app.feed.ComponentPart108;
import app.feed.ComponentPart109;
import app.feed.ComponentPart110;
import app.feed.ComponentPart111;
import app.feed.ComponentPart112;
import app.feed.ComponentPart113;
import app.feed.ComponentPart114;
import app.feed.ComponentPart115;
import app.feed.ComponentPart116;
import app.feed.ComponentPart117;
import app.feed.ComponentPart118;
import app.feed.ComponentPart119;
import app.feed.ComponentPart120;
import app.feed.ComponentPart121;
import app.feed.ComponentPart122;
import app.feed.ComponentPart123;
import app.feed.ComponentPart124;
import app.feed.ComponentPart125;
import app.feed.ComponentPart126;
import app.feed.ComponentPart127;
import app.feed.ComponentPart128;
import app.feed.ComponentPart129;
import app.feed.ComponentPart130;
import app.feed.ComponentPart131;
import app.feed.ComponentPart132;
import app.feed.ComponentPart133;
import app.feed.ComponentPart134;
import app.feed.ComponentPart135;
import app.feed.ComponentPart136;
import app.feed.ComponentPart137;
import app.feed.ComponentPart138;
import app.feed.ComponentPart139;
import app.feed.ComponentPart140;
import app.feed.ComponentPart141;
import app.feed.ComponentPart142;
import app.feed.ComponentPart143;
import app.feed.ComponentPart144;
import app.feed.ComponentPart145;
import app.feed.ComponentPart146;
import app.feed.ComponentPart147;
import app.feed.ComponentPart148;
import app.feed.ComponentPart149;
import app.feed.ComponentPart150;
import app.feed.ComponentPart151;
import app.feed.ComponentSlotHolder;
import app.feed.ConversationThreadViewComponent;
import app.feed.CtwaOnFeedContainerComponent;
import app.feed.CtwaOnFeedCustomMessageComponent;
import app.feed.CtwaOnFeedIcebreakersComponent;
import app.feed.DateComponentProps;
import app.feed.DividerHolder;
import app.feed.ElevationHolder;
import app.feed.FinishComponentState;
import app.feed.FinishScreenComponent;
import app.feed.FloatHolder;
import app.feed.FreddieMessengerHeaderComponent;
import app.feed.FriendFinderFooterComponent;
import app.feed.FriendListNavComponent;
import app.feed.GestureInterceptComponent;
import app.feed.GiphyStickerSearchBarComponent;
import app.feed.GradientHolder;
import app.feed.IconHolder;
import app.feed.IndexedColorHolder;
import app.feed.IndexedTextHolder;
import app.feed.InsetHolder;
import app.feed.InsetsComponent;
import app.feed.ItemsSection;
import app.feed.LabelHolder;
import app.feed.LinkHolder;
import app.feed.MediaComponent;
import app.feed.MediaPickerHeaderComponent;
import app.feed.MediaPreviewComponent;
import app.feed.MediaTileState;
import app.feed.MibDefaultBannerComponent;
import app.feed.MibDismissibleBannerComponent;
import app.feed.MusicPickerCategoryItemComponent;
import app.feed.MusicPickerHomePageComponent;
import app.feed.MusicPickerItemGlimmerComponent;
import app.feed.MusicPickerTrayComponent;
import app.feed.NavButtonSpec;
import app.feed.NodeSlotHolder;
import app.feed.NthScrollChildComponent;
import app.feed.NuxComponentFactory;
import app.feed.NuxPageComponent;
import app.feed.OpacityHolder;
import app.feed.PhotoGridComponent;
import app.feed.PhotoHolderA;
import app.feed.PhotoHolderB;
import app.feed.PresenceBadgeComponent;
import app.feed.ProductTagsComponent;
import app.feed.ProgressHolder;
import app.feed.RecentFriendProps;
import app.feed.RippleHolder;
import app.feed.RotationHolder;
import app.feed.SliderHolder;
import app.feed.SmartMusicPickerHeaderComponent;
import app.feed.SmartMusicPickerTrackComponent;
import app.feed.SpinnerHolder;
import app.feed.StrokeHolder;
import app.feed.SwitchHolder;
import app.feed.TagSearchComponent;
import app.feed.ThreadRowProps;
import app.feed.TimestampComponent;
import app.feed.TitlebarButtonComponent;
import app.feed.TransitionHolder;
import app.feed.TypingDotsComponent;
import app.feed.VideoAdsActionComponent;
import app.feed.VideoHomeFollowVideosComponent;
import java.util.BitSet;

/**
 * Builder whose kind is fixed by the integer A04. The four Object fields have no fixed role of
 * their own: each kind decides which of them holds the BitSet, which holds the String[], and which
 * holds the component that ACX returns. If a field holds the wrong type for its kind, the
 * ClassCastException is thrown by the cast in ACX, not where the value was stored.
 */
public class ComponentBuilderCBuilderShape2_0S0400000 extends _2PQ {
	
	/**
	 * Final, so an instance keeps one kind for its whole life, and ACX always takes the same case
	 * for the same builder. Values 0 through 258 each have their own case. Any other value,
	 * negative ones included, reaches the default branch.
	 */
	public final int A04;
	
	/**
	 * Read only as the returned component, and only by the kinds that choose it, such as 10 to 14,
	 * 20, 21, 31 to 43, 228, 230 and 231. It is never passed to A0a and never cast to BitSet or
	 * String[].
	 */
	public Object A02;
	/**
	 * Holds the BitSet for most kinds. For the rest it holds the component, for example kinds 0, 3
	 * to 5, 168 to 180 and 217 to 223. Swapping its role with A03 for one kind means changing
	 * where that kind stores its values and its case here, together.
	 */
	public Object A00;
	/**
	 * Mirror of A00: it holds the component for most kinds and the BitSet for those kinds where
	 * A00 holds the component.
	 */
	public Object A03;
	/**
	 * Every kind that calls A0a passes this field, cast to String[], as the third argument. No
	 * kind returns it.
	 */
	public Object A01;
	
	/**
	 * Each case that calls A0a makes that call before the return cast, so if the call throws, no
	 * component leaves this method. Casting a null field succeeds, so a kind whose component field
	 * was never set returns null here rather than failing. Every type cast to in a return must be
	 * assignable to Component for the method to compile.
	 */
	@Override
	public final Component ACX() {
		// Each builder kind checks its required props, then hands back the component it holds.
		switch (A04) {
			// Kind 0 reads the BitSet from A03 and the component from A00, the reverse of kind 1
			// just below. When a case is copied to add a kind, the new case must keep the field
			// order that its own kind uses, not the order of the case it was copied from.
			case 0:
				// The first argument is a constant chosen per kind and is not derived from any
				// field. It ranges from 1 to 22 in this method.
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((VideoAdsActionComponent) A00);
			// Kinds 1 and 2 differ only in the returned type. Both read the BitSet from A00 and
			// the component from A03, with 1 as the first argument.
			case 1:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart01) A03);
			case 2:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart02) A03);
			case 3:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart03) A00);
			case 4:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart04) A00);
			case 5:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart05) A00);
			case 6:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart06) A03);
			case 7:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart07) A03);
			case 8:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ProductTagsComponent) A03);
			case 9:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart08) A03);
			// From kind 10 on, the component comes from A02 while A00 still supplies the BitSet.
			// This is a third field layout, beside the two used by kinds 0 and 1.
			case 10:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart09) A02);
			case 11:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart10) A02);
			case 12:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart11) A02);
			// Kind 13 passes 11, far above the 1 to 5 used by most kinds.
			case 13:
				A0a(11, (BitSet) A00, (String[]) A01);
	           	return((CameraRollComponent) A02);
			case 14:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((DateComponentProps) A02);
			// Kind 15 passes 22, the largest first argument in this method. Kind 17 passes 21 and
			// kind 13 passes 11. These values belong to each kind alone, so none of them can be
			// shared with another case.
			case 15:
				A0a(22, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart12) A03);
			case 16:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart13) A03);
			case 17:
				A0a(21, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart14) A03);
			case 18:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((MediaComponent) A03);
			// Kind 19 goes back to the A03 BitSet and A00 component layout between kinds that use
			// A00 for the BitSet. Neighbouring kind numbers therefore say nothing about field
			// order, and each case has to be read on its own.
			case 19:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((MediaPreviewComponent) A00);
			case 20:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart15) A02);
			case 21:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart16) A02);
			case 22:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((MediaPickerHeaderComponent) A03);
			case 23:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ActionButtonSpec2) A03);
			case 24:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((NavButtonSpec) A00);
			case 25:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((TitlebarButtonComponent) A00);
			case 26:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart17) A02);
			case 27:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((MediaTileState) A03);
			case 28:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart18) A03);
			case 29:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart19) A03);
			// Kind 30 is the first kind that skips A0a and the casts and hands off to a method of
			// its own, here ACZ. The others that do so are 60, 72, 80, 82, 83, 108, 112 to 115,
			// 117, 127, 129, 131, 132, 224 to 226, 229 and 248, each with a different method. This
			// method reads none of the four fields for these kinds.
			case 30:
	           	return(ACZ());
			case 31:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AutogenCameraOverlayComponent) A02);
			case 32:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AutogenCameraSurfaceComponent) A02);
			case 33:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart20) A02);
			case 34:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart21) A02);
			case 35:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart22) A02);
			case 36:
				A0a(9, (BitSet) A00, (String[]) A01);
	           	return((AvatarWindowComponent) A02);
			case 37:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((AvatarZoomablePreviewComponent) A02);
			case 38:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart23) A02);
			case 39:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart24) A02);
			case 40:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	// Kinds 31 to 43 all take the component from A02, so a change to how A02 is filled
	           	// affects the whole run.
	           	return((ComponentPart25) A02);
			case 41:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart26) A02);
			case 42:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart27) A02);
			case 43:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart28) A02);
			case 44:
				A0a(9, (BitSet) A00, (String[]) A01);
	           	return((FinishScreenComponent) A03);
			case 45:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart29) A03);
			case 46:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart30) A03);
			case 47:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((FinishComponentState) A03);
			case 48:
				A0a(6, (BitSet) A00, (String[]) A01);
	           	return((NuxPageComponent) A03);
			case 49:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart31) A03);
			case 50:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AvatarComponentProps) A03);
			case 51:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart32) A03);
			case 52:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart33) A03);
			case 53:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((IndexedTextHolder) A02);
			case 54:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart34) A03);
			case 55:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((NuxComponentFactory) A00);
			case 56:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart35) A03);
			case 57:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart36) A00);
			case 58:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart37) A00);
			case 59:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart38) A03);
			case 60:
	           	return(ACa());
			case 61:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart39) A00);
			case 62:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart40) A03);
			case 63:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart41) A03);
			case 64:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart42) A03);
			case 65:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((CtwaOnFeedCustomMessageComponent) A03);
			case 66:
				A0a(7, (BitSet) A00, (String[]) A01);
	           	return((CtwaOnFeedContainerComponent) A03);
			case 67:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((CtwaOnFeedIcebreakersComponent) A03);
			case 68:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart43) A03);
			case 69:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart44) A00);
			case 70:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart45) A00);
			case 71:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((AnimationImageAttachmentComponent) A02);
			case 72:
	           	return(ACb());
			case 73:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AttachmentComponent) A03);
			case 74:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((NodeSlotHolder) A03);
			case 75:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart46) A03);
			case 76:
				A0a(6, (BitSet) A00, (String[]) A01);
	           	return((FloatHolder) A03);
			case 77:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ColorHolder) A03);
			case 78:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart47) A03);
			case 79:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart48) A03);
			case 80:
	           	return(ACc());
			case 81:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((BadgeComponent) A03);
			case 82:
	           	return(ACd());
			case 83:
	           	return(ACe());
			case 84:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart49) A03);
			case 85:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart50) A03);
			case 86:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((GestureInterceptComponent) A03);
			case 87:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart51) A03);
			case 88:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart52) A03);
			case 89:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart53) A00);
			case 90:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart54) A03);
			case 91:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart55) A03);
			case 92:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart56) A00);
			case 93:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart57) A00);
			case 94:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart58) A03);
			case 95:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart59) A03);
			case 96:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((FreddieMessengerHeaderComponent) A03);
			case 97:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart60) A03);
			case 98:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart61) A03);
			case 99:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart62) A03);
			case 100:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart63) A03);
			case 101:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart64) A03);
			case 102:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart65) A03);
			case 103:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PhotoHolderA) A03);
			case 104:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PhotoHolderB) A03);
			case 105:
				A0a(8, (BitSet) A00, (String[]) A01);
	           	return((ConversationThreadViewComponent) A03);
			case 106:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart66) A03);
			case 107:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart67) A00);
			case 108:
	           	return(ACf());
			case 109:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart68) A03);
			case 110:
				A0a(10, (BitSet) A00, (String[]) A01);
	           	return((RecentFriendProps) A03);
			case 111:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((IndexedColorHolder) A03);
			case 112:
	           	return(ACg());
			case 113:
	           	return(ACh());
			case 114:
	           	return(ACi());
			case 115:
	           	return(ACj());
			case 116:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((FriendListNavComponent) A03);
			case 117:
	           	return(ACk());
			case 118:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart69) A03);
			case 119:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart70) A03);
			case 120:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart71) A03);
			case 121:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart72) A02);
			case 122:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart73) A00);
			case 123:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart74) A00);
			case 124:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart75) A00);
			case 125:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((FriendFinderFooterComponent) A03);
			case 126:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ActionIconProps) A03);
			case 127:
	           	return(ACl());
			case 128:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart76) A03);
			case 129:
	           	return(ACm());
			case 130:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentSlotHolder) A03);
			case 131:
	           	return(ACn());
			case 132:
	           	return(ACo());
			case 133:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart77) A03);
			case 134:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart78) A03);
			case 135:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart79) A03);
			case 136:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PresenceBadgeComponent) A03);
			case 137:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart80) A03);
			case 138:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart81) A03);
			case 139:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart82) A03);
			case 140:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart83) A03);
			case 141:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart84) A03);
			case 142:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart85) A03);
			case 143:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart86) A03);
			case 144:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((MibDefaultBannerComponent) A03);
			case 145:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((MibDismissibleBannerComponent) A03);
			case 146:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart87) A03);
			case 147:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart88) A03);
			case 148:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart89) A03);
			case 149:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart90) A03);
			case 150:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart91) A03);
			case 151:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart92) A03);
			case 152:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart93) A03);
			case 153:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart94) A03);
			case 154:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart95) A00);
			case 155:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart96) A03);
			case 156:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart97) A03);
			case 157:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart98) A02);
			case 158:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart99) A03);
			case 159:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((MusicPickerCategoryItemComponent) A03);
			case 160:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart100) A03);
			case 161:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart101) A03);
			case 162:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart102) A03);
			case 163:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart103) A03);
			case 164:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart104) A03);
			case 165:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart105) A03);
			case 166:
				A0a(6, (BitSet) A00, (String[]) A01);
	           	return((MusicPickerTrayComponent) A03);
			case 167:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart106) A03);
			case 168:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart107) A00);
			case 169:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart108) A00);
			case 170:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart109) A00);
			case 171:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart110) A00);
			case 172:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart111) A00);
			case 173:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart112) A00);
			case 174:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((SmartMusicPickerHeaderComponent) A00);
			case 175:
				A0a(6, (BitSet) A03, (String[]) A01);
	           	return((MusicPickerHomePageComponent) A00);
			case 176:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((MusicPickerItemGlimmerComponent) A00);
			case 177:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart113) A00);
			case 178:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart114) A00);
			case 179:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart115) A00);
			case 180:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((SmartMusicPickerTrackComponent) A00);
			case 181:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((NthScrollChildComponent) A03);
			case 182:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart116) A03);
			case 183:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart117) A03);
			case 184:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart118) A03);
			case 185:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart119) A03);
			case 186:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart120) A03);
			case 187:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart121) A03);
			case 188:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart122) A03);
			case 189:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart123) A00);
			case 190:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart124) A02);
			case 191:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart125) A03);
			case 192:
				A0a(7, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart126) A03);
			case 193:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart127) A02);
			case 194:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart128) A03);
			case 195:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart129) A00);
			case 196:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart130) A00);
			case 197:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart131) A02);
			case 198:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart132) A03);
			case 199:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart133) A00);
			case 200:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart134) A03);
			case 201:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart135) A03);
			case 202:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart136) A03);
			case 203:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart137) A03);
			case 204:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart138) A03);
			case 205:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart139) A03);
			case 206:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart140) A03);
			case 207:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart141) A03);
			case 208:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((TagSearchComponent) A03);
			case 209:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart142) A03);
			case 210:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart143) A03);
			case 211:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart144) A00);
			case 212:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart145) A03);
			case 213:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart146) A02);
			case 214:
				A0a(7, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart147) A03);
			case 215:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((GiphyStickerSearchBarComponent) A03);
			case 216:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ComponentPart148) A03);
			case 217:
				A0a(7, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart149) A00);
			case 218:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ComponentPart150) A00);
			case 219:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((TypingDotsComponent) A00);
			case 220:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((VideoHomeFollowVideosComponent) A00);
			case 221:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	// Kinds 217 to 223 all read the BitSet from A03 and the component from A00.
	           	// ItemsSection at 222 goes through the same path as the plain components, so it
	           	// must also be assignable to Component.
	           	return((ComponentPart151) A00);
			case 222:
				A0a(6, (BitSet) A03, (String[]) A01);
	           	return((ItemsSection) A00);
			case 223:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	return((CallbackHolder2) A00);
			case 224:
	           	return(ACp());
			case 225:
	           	return(ACq());
			case 226:
	           	return(ACr());
			case 227:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((LinkHolder) A03);
			case 228:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	// Kind 228 is one of the few late kinds that still take the component from A02. It
	           	// passes 5 as the first argument.
	           	return((InsetHolder) A02);
			case 229:
	           	return(ACs());
			case 230:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AudioBubbleComponent) A02);
			case 231:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((AudioProgressComponent) A02);
			case 232:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AudioErrorComponent) A03);
			case 233:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ThreadRowProps) A03);
			case 234:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((StrokeHolder) A00);
			case 235:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((InsetsComponent) A03);
			case 236:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((BubbleBackground) A02);
			case 237:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((BorderSpec) A03);
			case 238:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((BorderDrawable) A03);
			case 239:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((TimestampComponent) A03);
			case 240:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((RotationHolder) A03);
			case 241:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((OpacityHolder) A03);
			case 242:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ClipHolder) A00);
			case 243:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((GradientHolder) A00);
			case 244:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((RippleHolder) A00);
			case 245:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ElevationHolder) A00);
			case 246:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((TransitionHolder) A00);
			case 247:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PhotoGridComponent) A03);
			// Kind 248 is the last kind that hands off without reading the fields.
			case 248:
	           	return(ACt());
			case 249:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((IconHolder) A03);
			case 250:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((LabelHolder) A03);
			case 251:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((BadgeHolder) A03);
			case 252:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ButtonSpec) A00);
			case 253:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((CheckboxHolder) A00);
			case 254:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((SwitchHolder) A03);
			case 255:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((SliderHolder) A00);
			case 256:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	return((ProgressHolder) A00);
			case 257:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((SpinnerHolder) A00);
			// Kind 258 is the highest kind with its own case. A kind numbered above it needs a new
			// case here, or it falls through to the default branch.
			case 258:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((DividerHolder) A00);
			default:
	           	// A04 outside 0 to 258 defers to the ACX of _2PQ. This method neither calls A0a
	           	// nor reads any of the four fields on that path.
	           	return(super.ACX());
		}
	}

}
