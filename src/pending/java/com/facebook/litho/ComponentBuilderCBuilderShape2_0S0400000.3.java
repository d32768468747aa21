package com.facebook.litho;

import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.GiphyStickerSearchBarComponent;
import app.feed.MusicPickerCategoryItemComponent;
import app.feed.MusicPickerHomePageComponent;
import app.feed.MusicPickerItemGlimmerComponent;
import app.feed.MusicPickerTrayComponent;
import app.feed.NthScrollChildComponent;
import app.feed.Prop10Component;
import app.feed.Prop12Component;
import app.feed.Prop13Component;
import app.feed.Prop14Component;
import app.feed.Prop15Component;
import app.feed.Prop16Component;
import app.feed.Prop17Component;
import app.feed.Prop19Component;
import app.feed.Prop1Component;
import app.feed.Prop20Component;
import app.feed.Prop21Component;
import app.feed.Prop22Component;
import app.feed.Prop23Component;
import app.feed.Prop24Component;
import app.feed.Prop25Component;
import app.feed.Prop29Component;
import app.feed.Prop2Component;
import app.feed.Prop30Component;
import app.feed.Prop31Component;
import app.feed.Prop34Component;
import app.feed.Prop35Component;
import app.feed.Prop36Component;
import app.feed.Prop37Component;
import app.feed.Prop38Component;
import app.feed.Prop39Component;
import app.feed.Prop3Component;
import app.feed.Prop40Component;
import app.feed.Prop41Component;
import app.feed.Prop42Component;
import app.feed.Prop43Component;
import app.feed.Prop44Component;
import app.feed.Prop45Component;
import app.feed.Prop46Component;
import app.feed.Prop47Component;
import app.feed.Prop48Component;
import app.feed.Prop49Component;
import app.feed.Prop4Component;
import app.feed.Prop50Component;
import app.feed.Prop51Component;
import app.feed.Prop52Component;
import app.feed.Prop53Component;
import app.feed.Prop54Component;
import app.feed.Prop55Component;
import app.feed.Prop56Component;
import app.feed.Prop57Component;
import app.feed.Prop58Component;
import app.feed.Prop59Component;
import app.feed.Prop5Component;
import app.feed.Prop61Component;
import app.feed.Prop62Component;
import app.feed.Prop63Component;
import app.feed.Prop64Component;
import app.feed.Prop65Component;
import app.feed.Prop66Component;
import app.feed.Prop68Component;
import app.feed.Prop69Component;
import app.feed.Prop6Component;
import app.feed.Prop70Component;
import app.feed.Prop73Component;
import app.feed.Prop7Component;
import app.feed.Prop8Component;
import app.feed.Prop9Component;
import app.feed.SmartMusicPickerHeaderComponent;
import app.feed.SmartMusicPickerTrackComponent;
import app.feed.TagSearchComponent;
import app.feed.TypingDotsComponent;
import app.feed.VideoHomeFollowVideosComponent;
import java.util.BitSet;

// Each method initialises the builder with its context and component, then clears the bit set
// of required props; which field holds which value depends on the component.
public class ComponentBuilderCBuilderShape2_0S0400000 extends ComponentUtils2 {
    /**
     * Holds the context in every method except bindProp9, 42, 45, 49 and 65, which store the
     * component here. Read it according to which bind method last ran on the builder.
     */
    public Object component;
    /**
     * Despite its name, this field holds the component in most methods, the context in bindProp9,
     * 42, 45, 49 and 65, and the BitSet that the bindProp6-style methods cast and clear. Those
     * methods therefore need it to hold a BitSet on entry: null throws NullPointerException, and
     * any other object throws ClassCastException.
     */
    public Object mFirstValue;
    /**
     * This field holds the BitSet that most methods cast and clear, but the bindProp6-style
     * methods store the component here instead. Mixing the two kinds of method on one builder
     * works only while this field still holds a BitSet when a clearing method reads it.
     */
    public Object flagHolder;

    /**
     * First layout: the component goes into mFirstValue, the context into component, and
     * flagHolder's BitSet is cleared. Binding again on the same builder overwrites the earlier
     * component, and any bits set before the call read as unset afterwards.
     */
    public static void bindProp1(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop1Component value) {
        // The superclass call comes first, so if it throws, this builder's fields and bits are
        // still unchanged. Every method passes the same two zeros; only the context and the
        // component vary.
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        // The clear runs after the fields are written and reads flagHolder, which this method
        // never assigns, so flagHolder must hold a BitSet on entry. Clearing an already empty set
        // changes nothing.
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp2(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop2Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp3(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop3Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp4(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop4Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp5(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop5Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Second layout: the component goes into flagHolder, and the bits to clear are taken from
     * mFirstValue. This is the reverse of bindProp1's use of those two fields.
     */
    public static void bindProp6(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop6Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        // mFirstValue is not written here, so it must already hold a BitSet when this method is
        // called, or the cast below fails.
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp7(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop7Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp8(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop8Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Third layout: the component goes into component and the context into mFirstValue, the
     * opposite of bindProp1. Code that reads these fields after this call must use this order.
     */
    public static void bindProp9(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop9Component value) {
        builder.superBindComponent(context, 0, 0, value);
        // flagHolder stays the BitSet here, as in bindProp1, so only the two value fields swap
        // roles.
        builder.component = value;
        builder.mFirstValue = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp10(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop10Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp11(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerCategoryItemComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp12(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop12Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp13(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop13Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp14(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop14Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp15(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop15Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp16(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop16Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp17(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop17Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp18(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerTrayComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp19(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop19Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp20(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop20Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp21(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop21Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp22(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop22Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp23(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop23Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp24(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop24Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp25(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop25Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp26(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, SmartMusicPickerHeaderComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp27(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerHomePageComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp28(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerItemGlimmerComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp29(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop29Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp30(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop30Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp31(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop31Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp32(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, SmartMusicPickerTrackComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp33(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, NthScrollChildComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp34(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop34Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp35(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop35Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp36(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop36Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp37(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop37Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp38(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop38Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp39(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop39Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp40(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop40Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp41(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop41Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp9: component and mFirstValue are swapped relative to bindProp1.
     */
    public static void bindProp42(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop42Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.component = value;
        builder.mFirstValue = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp43(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop43Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp44(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop44Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp9: component and mFirstValue are swapped relative to bindProp1.
     */
    public static void bindProp45(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop45Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.component = value;
        builder.mFirstValue = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp46(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop46Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp47(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop47Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp48(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop48Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp9: component and mFirstValue are swapped relative to bindProp1.
     */
    public static void bindProp49(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop49Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.component = value;
        builder.mFirstValue = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp50(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop50Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp51(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop51Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp52(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop52Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp53(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop53Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp54(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop54Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp55(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop55Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp56(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop56Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp57(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop57Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp58(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop58Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp59(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop59Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp60(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, TagSearchComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp61(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop61Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp62(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop62Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp63(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop63Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp64(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop64Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp9: component and mFirstValue are swapped relative to bindProp1.
     */
    public static void bindProp65(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop65Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.component = value;
        builder.mFirstValue = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp66(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop66Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp67(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GiphyStickerSearchBarComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp1.
     */
    public static void bindProp68(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop68Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.mFirstValue = value;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp69(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop69Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp70(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop70Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp71(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, TypingDotsComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp72(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, VideoHomeFollowVideosComponent value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Same layout as bindProp6, so mFirstValue must hold a BitSet on entry.
     */
    public static void bindProp73(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop73Component value) {
        builder.superBindComponent(context, 0, 0, value);
        builder.flagHolder = value;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

}
