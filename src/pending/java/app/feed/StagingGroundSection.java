/*
 * Describes a staging ground section as 27 props and turns them into a layout. makeCopy and
 * isClassEquivalent support the framework's change checks: the copy gets its own component copies,
 * and equivalence compares every prop. buildComponent stacks, in order, a profile picture row, a
 * profile picture section, an expanded row, a collapsed row and an expiration component. It copies
 * each prop into the matching child builder and marks that prop's required bit.
 */
package app.feed;

import android.app.Activity;
import android.net.Uri;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class StagingGroundSection extends Section {
  public StagingGroundSection() {
    super("StagingGroundSection");
  }

  /**
   * Fields tagged type 3 are primitives compared with != in isClassEquivalent; type 10 marks the
   * two components, compared with isEquivalent; type 13 marks the other objects, compared with
   * equals.
   */
  @Comparable(type = 3)
  public int index;

  @Comparable(type = 3)
  public boolean showFooter;

  @Comparable(type = 3)
  public boolean hasCover;

  /**
   * Feeds both the profile picture section and the expiration component.
   */
  @Comparable(type = 3)
  public boolean showCloseButton;

  @Comparable(type = 3)
  public boolean showPrimaryAction;

  @Comparable(type = 3)
  public boolean showHeader;

  @Comparable(type = 3)
  public boolean loading;

  @Comparable(type = 3)
  public boolean rounded;

  @Comparable(type = 3)
  public boolean enabled;

  /**
   * Not passed to any child builder; it only decides whether the expanded and collapsed components
   * are shown.
   */
  @Comparable(type = 3)
  public boolean dismissible;

  @Comparable(type = 3)
  public boolean interactive;

  @Comparable(type = 3)
  public boolean hasImage;

  @Comparable(type = 3)
  public boolean animated;

  @Comparable(type = 3)
  public boolean fullScreen;

  /**
   * Shown in the collapsed row only when dismissible is true; otherwise that row gets a null
   * component.
   */
  @Comparable(type = 10)
  public Component collapsedComponent;

  /**
   * Placed in a vertically padded, centered container only when dismissible is true.
   */
  @Comparable(type = 10)
  public Component expandedComponent;

  @Comparable(type = 13)
  public FooterModel footerModel;

  /**
   * Only the profile picture section receives this.
   */
  @Comparable(type = 13)
  public Uri imageUri;

  /**
   * Sent to the profile picture section, not to the expiration component.
   */
  @Comparable(type = 13)
  public ButtonModel skipButtonModel;

  @Comparable(type = 13)
  public CharSequence subtitle;

  @Comparable(type = 13)
  public ButtonModel doneButtonModel;

  /**
   * Like skipButtonModel, this goes only to the profile picture section.
   */
  @Comparable(type = 13)
  public ButtonModel tertiaryButtonModel;

  @Comparable(type = 13)
  public ButtonModel secondaryButtonModel;

  @Comparable(type = 13)
  public ButtonModel primaryButtonModel;

  @Comparable(type = 13)
  public ExpirationDialogController textModel;

  @Comparable(type = 13)
  public HeaderModel headerModel;

  @Comparable(type = 13)
  public ButtonModel cancelButtonModel;

  /**
   * Whatever deep is, each non-null component is replaced by the object its copy() returns,
   * instead of the reference super.makeCopy left; null components stay null.
   */
  @Override
  public Section makeCopy(boolean deep) {
    StagingGroundSection section = (StagingGroundSection) super.makeCopy(deep);
    section.expandedComponent = section.expandedComponent != null
        ? section.expandedComponent.copy()
        : null;
    section.collapsedComponent = section.collapsedComponent != null
        ? section.collapsedComponent.copy()
        : null;
    return section;
  }

  @Override
  public boolean isClassEquivalent(Section other) {
    // The same instance is equivalent without any of the 27 prop checks.
    if (this == other) {
      return true;
    }
    // Requires the exact same runtime class; a null argument returns false here.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    StagingGroundSection stagingGroundSection = (StagingGroundSection) other;
    // Each object check treats two nulls as equal and null against non-null as different; for
    // example, null against null passes, null against a model fails, and otherwise equals decides.
    if (this.primaryButtonModel != null ? !this.primaryButtonModel.equals(stagingGroundSection.primaryButtonModel) : stagingGroundSection.primaryButtonModel != null) {
      return false;
    }
    if (this.secondaryButtonModel != null ? !this.secondaryButtonModel.equals(stagingGroundSection.secondaryButtonModel) : stagingGroundSection.secondaryButtonModel != null) {
      return false;
    }
    // Components are compared with their own isEquivalent rather than equals.
    if (this.expandedComponent != null ? !this.expandedComponent.isEquivalent(stagingGroundSection.expandedComponent) : stagingGroundSection.expandedComponent != null) {
      return false;
    }
    if (this.collapsedComponent != null ? !this.collapsedComponent.isEquivalent(stagingGroundSection.collapsedComponent) : stagingGroundSection.collapsedComponent != null) {
      return false;
    }
    if (this.footerModel != null ? !this.footerModel.equals(stagingGroundSection.footerModel) : stagingGroundSection.footerModel != null) {
      return false;
    }
    if (this.tertiaryButtonModel != null ? !this.tertiaryButtonModel.equals(stagingGroundSection.tertiaryButtonModel) : stagingGroundSection.tertiaryButtonModel != null) {
      return false;
    }
    if (this.headerModel != null ? !this.headerModel.equals(stagingGroundSection.headerModel) : stagingGroundSection.headerModel != null) {
      return false;
    }
    // Check order only changes how soon a mismatch returns; true needs all 27 props to match, so a
    // new prop left out of these checks would let two sections that differ only in it count as
    // equivalent.
    if (this.showHeader != stagingGroundSection.showHeader) {
      return false;
    }
    if (this.skipButtonModel != null ? !this.skipButtonModel.equals(stagingGroundSection.skipButtonModel) : stagingGroundSection.skipButtonModel != null) {
      return false;
    }
    if (this.doneButtonModel != null ? !this.doneButtonModel.equals(stagingGroundSection.doneButtonModel) : stagingGroundSection.doneButtonModel != null) {
      return false;
    }
    if (this.textModel != null ? !this.textModel.equals(stagingGroundSection.textModel) : stagingGroundSection.textModel != null) {
      return false;
    }
    if (this.cancelButtonModel != null ? !this.cancelButtonModel.equals(stagingGroundSection.cancelButtonModel) : stagingGroundSection.cancelButtonModel != null) {
      return false;
    }
    if (this.hasImage != stagingGroundSection.hasImage) {
      return false;
    }
    if (this.index != stagingGroundSection.index) {
      return false;
    }
    if (this.animated != stagingGroundSection.animated) {
      return false;
    }
    if (this.loading != stagingGroundSection.loading) {
      return false;
    }
    if (this.imageUri != null ? !this.imageUri.equals(stagingGroundSection.imageUri) : stagingGroundSection.imageUri != null) {
      return false;
    }
    // String.equals is false for any non-String argument, so a String and another CharSequence
    // type holding the same text compare as different.
    if (this.subtitle != null ? !this.subtitle.equals(stagingGroundSection.subtitle) : stagingGroundSection.subtitle != null) {
      return false;
    }
    if (this.showCloseButton !=
        stagingGroundSection.showCloseButton) {
      return false;
    }
    if (this.showFooter !=
        stagingGroundSection.showFooter) {
      return false;
    }
    if (this.showPrimaryAction !=
        stagingGroundSection.showPrimaryAction) {
      return false;
    }
    if (this.dismissible !=
        stagingGroundSection.dismissible) {
      return false;
    }
    if (this.fullScreen !=
        stagingGroundSection.fullScreen) {
      return false;
    }
    if (this.hasCover !=
        stagingGroundSection.hasCover) {
      return false;
    }
    if (this.rounded !=
        stagingGroundSection.rounded) {
      return false;
    }
    if (this.interactive !=
        stagingGroundSection.interactive) {
      return false;
    }
    if (this.enabled !=
        stagingGroundSection.enabled) {
      return false;
    }
    // Reached only when no prop differs.
    return true;
  }

  /**
   * Builds a fresh layout on every call from the current prop values; nothing is kept between
   * calls.
   */
  @Override
  public ComponentLayout2 buildComponent(ComponentContext componentContext) {
    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();

    // Profile picture row
    SectionBuilder2 profilePictureRow = RowBuilderFactory.create(componentContext);
    // Finds the Activity that hosts the component's Android context for ProfilePictureHelper.
    Activity activity = (Activity) ContextUtil.findContext(componentContext.androidContext, Activity.class);
    ComponentBuilderCBuilderShape4_0S0400000 profilePictureBuilder = new ComponentBuilderCBuilderShape4_0S0400000(658);
    ComponentBuilderCBuilderShape4_0S0400000.AAT(profilePictureBuilder, componentContext, new ProfilePictureComponent());
    ProfilePictureHelper helper = new ProfilePictureHelper(activity, componentContext);
    ((ProfilePictureComponent) profilePictureBuilder.A00).helper = helper;
    ((BitSet) profilePictureBuilder.A03).set(0);
    // Bit 0 was set just above for the helper prop, and checkArgs is told to expect 1 required
    // prop in that bitset.
    PropValidator.checkArgs(1, (BitSet) profilePictureBuilder.A03, (String[]) profilePictureBuilder.A01);
    profilePictureRow.setComponent((ProfilePictureComponent) profilePictureBuilder.A00);
    layoutBuilder.addChild(profilePictureRow);

    // Each prop assignment is paired with a required.set call; the seven calls cover bits 0 to 6,
    // matching the count 7 given to checkArgs, so dropping one leaves a bit clear for the
    // validator.
    StagingGroundProfilePictureSectionBuilder profilePictureSection = new StagingGroundProfilePictureSectionBuilder();
    StagingGroundProfilePictureSectionBuilder.init(profilePictureSection, componentContext, new StagingGroundProfilePictureSection());
    profilePictureSection.section.imageUri = this.imageUri;
    profilePictureSection.required.set(6);
    profilePictureSection.section.loading = this.loading;
    profilePictureSection.required.set(5);
    profilePictureSection.section.animated = this.animated;
    profilePictureSection.required.set(2);
    profilePictureSection.section.hasCover = this.hasCover;
    profilePictureSection.required.set(4);
    profilePictureSection.section.showCloseButton = this.showCloseButton;
    profilePictureSection.required.set(3);
    profilePictureSection.section.skipButtonModel = this.skipButtonModel;
    profilePictureSection.required.set(1);
    profilePictureSection.section.tertiaryButtonModel = this.tertiaryButtonModel;
    profilePictureSection.required.set(0);
    SectionPropValidator.checkArgs(7, profilePictureSection.required, profilePictureSection.requiredNames);
    layoutBuilder.addSection(profilePictureSection.section);

    SectionBuilder2 expandedRow = RowBuilderFactory.create(componentContext);
    ContainerBuilder expandedContainer;
    // When dismissible is false the expanded row is still added, but with a null builder, and the
    // collapsed row below gets a null component.
    if (this.dismissible) {
      expandedContainer = ContainerFactory.create(componentContext);
      expandedContainer.padding(Edge.VERTICAL, 8.0f);
      expandedContainer.child(this.expandedComponent);
      expandedContainer.alignItems(Alignment2.CENTER);
    } else {
      expandedContainer = null;
    }
    expandedRow.setComponentBuilder(expandedContainer);
    layoutBuilder.addChild(expandedRow);

    SectionBuilder2 collapsedRow = RowBuilderFactory.create(componentContext);
    collapsedRow.setComponent(this.dismissible ? this.collapsedComponent : null);
    layoutBuilder.addChild(collapsedRow);

    // Nineteen props go to the expiration component, each paired with its own required bit, so
    // bits 0 through 18 are each set exactly once.
    ExpirationComponentBuilder expirationBuilder = new ExpirationComponentBuilder();
    ExpirationComponentBuilder.init(expirationBuilder, componentContext, new ExpirationComponent());
    expirationBuilder.component.hasImage = this.hasImage;
    expirationBuilder.required.set(8);
    expirationBuilder.component.animated = this.animated;
    expirationBuilder.required.set(10);
    expirationBuilder.component.interactive = this.interactive;
    expirationBuilder.required.set(17);
    expirationBuilder.component.showPrimaryAction = this.showPrimaryAction;
    expirationBuilder.required.set(14);
    expirationBuilder.component.enabled = this.enabled;
    expirationBuilder.required.set(18);
    expirationBuilder.component.showFooter = this.showFooter;
    expirationBuilder.required.set(13);
    expirationBuilder.component.fullScreen = this.fullScreen;
    expirationBuilder.required.set(15);
    expirationBuilder.component.rounded = this.rounded;
    expirationBuilder.required.set(16);
    expirationBuilder.component.showCloseButton = this.showCloseButton;
    expirationBuilder.required.set(12);
    expirationBuilder.component.showHeader = this.showHeader;
    expirationBuilder.required.set(4);
    expirationBuilder.component.subtitle = this.subtitle;
    expirationBuilder.required.set(11);
    expirationBuilder.component.index = this.index;
    expirationBuilder.required.set(9);
    expirationBuilder.component.textModel = this.textModel;
    expirationBuilder.required.set(6);
    expirationBuilder.component.doneButtonModel = this.doneButtonModel;
    expirationBuilder.required.set(5);
    expirationBuilder.component.secondaryButtonModel = this.secondaryButtonModel;
    expirationBuilder.required.set(1);
    expirationBuilder.component.primaryButtonModel = this.primaryButtonModel;
    expirationBuilder.required.set(0);
    expirationBuilder.component.cancelButtonModel = this.cancelButtonModel;
    expirationBuilder.required.set(7);
    expirationBuilder.component.footerModel = this.footerModel;
    expirationBuilder.required.set(2);
    expirationBuilder.component.headerModel = this.headerModel;
    expirationBuilder.required.set(3);
    layoutBuilder.addChild(expirationBuilder);
    // Returns the layout the builder collected, not the builder itself.
    return layoutBuilder.layout;
  }

  /**
   * A null argument survives the cast and yields false; an object that is not a Section throws
   * ClassCastException on the cast.
   */
  @Override
  public boolean isEquivalentTo(Object obj) {
    return isClassEquivalent((Section) obj);
  }
}
