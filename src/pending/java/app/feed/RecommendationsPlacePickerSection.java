/*
 * Builds a header row and a diffed list of place rows from placeModel, but only when the model has
 * both a title and a non-empty place list. The diff section renders each item through a cached
 * event whose id and params are set in buildComponent, and handleEvent answers it. handleEvent
 * marks a row found when places already holds a place with the same id, then passes found, dataRef
 * and showAll to the row. isEquivalentTo compares the four annotated fields so an unchanged
 * section can be reused.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * Section showing a header and a list of place picker rows for recommendations.
 */
public final class RecommendationsPlacePickerSection extends Section {
  @com.facebook.litho.annotations.Comparable(type = 11)
  public ComponentEvent dataRef;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 placeModel;

  /**
   * Places already chosen. handleEvent compares each row's id against these, and the list may be
   * null.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  public List places;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showAll;

  public RecommendationsPlacePickerSection() {
    super("RecommendationsPlacePickerQuerylessSection");
  }

  @Override
  public final Object handleEvent(ComponentEvent event, Object handlerResult) {
    // Any other event id returns null.
    switch (event.eventId) {
      // This must match the event id passed to ComponentHelper2.getCached in buildComponent, so both
      // must change together.
      case 239392008:
        DiffEvent diffEvent = (DiffEvent) handlerResult;
        ComponentInstance component = event.component;
        // params[0] is the build context that buildComponent's getCached call placed there.
        BuildContext c = (SectionBuildContext) event.params[0];
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) diffEvent.value;
        RecommendationsPlacePickerSection section = (RecommendationsPlacePickerSection) component;
        ComponentEvent componentEvent = section.dataRef;
        List placeModels = section.places;
        boolean showAll = section.showAll;

        // A row is marked found when a place with the same id is already in the list.
        boolean found = false;
        // A null places list leaves found false for every row. If places holds a model whose
        // nested id equals the row's nested id, found becomes true.
        if (placeModels != null) {
          Iterator it = placeModels.iterator();
          while (it.hasNext()) {
            GSTModelShape1S0000000 currentModel = (GSTModelShape1S0000000) it.next();
            // Places missing the nested model or its id are skipped rather than compared. The loop
            // stops at the first match.
            if (currentModel.AHd(1245) != null && currentModel.AHd(1245).AHs(199) != null && model.AHd(1245) != null) {
              if (currentModel.AHd(1245).AHs(199).equals(
                  model.AHd(1245).AHs(199))) {
                found = true;
                break;
              }
            }
          }
        }

        ComponentResultBuilder resultBuilder = ComponentFactory.newBuilder();
        ComponentBuilderCBuilderShape3_0S0400000 placePickerBuilder =
            new ComponentBuilderCBuilderShape3_0S0400000(379);
        ComponentBuilderCBuilderShape3_0S0400000.A68(
            placePickerBuilder, c, new PlacePickerComponent(c.scope));

        ((PlacePickerComponent) placePickerBuilder.A03).model = model;
        ((BitSet) placePickerBuilder.A00).set(2);
        ((PlacePickerComponent) placePickerBuilder.A03).found = found;
        ((BitSet) placePickerBuilder.A00).set(0);
        ((PlacePickerComponent) placePickerBuilder.A03).dataRef = componentEvent;
        ((BitSet) placePickerBuilder.A00).set(3);
        ((PlacePickerComponent) placePickerBuilder.A03).showAll = showAll;
        ((BitSet) placePickerBuilder.A00).set(1);

        // Each required prop sets its own bit: found 0, showAll 1, model 2, dataRef 3. checkBitSet
        // checks all 4, so dropping any prop assignment fails this check.
        ComponentUtils.checkBitSet(4, (BitSet) placePickerBuilder.A00,
            (String[]) placePickerBuilder.A01);

        resultBuilder.component = (PlacePickerComponent) placePickerBuilder.A03;
        return resultBuilder.build();
      default:
        return null;
    }
  }

  @Override
  public final ComponentLayout buildComponent(SectionBuildContext c) {
    // placeModel is dereferenced without a null check, so it must be set before the section is
    // built.
    GSTModelShape1S0000000 placeModel = this.placeModel;

    // If either the header title or a non-empty place list is missing, the section yields only an
    // empty layout.
    if (placeModel.AHd(1643) != null
        && placeModel.AHd(1643).AHs(461) != null
        && placeModel.AHd(1642) != null
        && !placeModel.AHd(1642).AHq(315).isEmpty()) {

      ComponentLayoutBuilder layoutBuilder = ComponentLayout.builder();
      RowSectionBuilder sectionBuilder = RowBuilderFactory.create(c);
      ComponentBuilderCBuilderShape3_0S0400000 headerBuilder =
          new ComponentBuilderCBuilderShape3_0S0400000(380);

      ComponentBuilderCBuilderShape3_0S0400000.A69(headerBuilder, c,
          new RecommendationsHeaderComponent(c.scope));

      String headerTitle = placeModel.AHd(1643).AHs(461);
      ((RecommendationsHeaderComponent) headerBuilder.A03).title = headerTitle;
      ((BitSet) headerBuilder.A00).set(0);

      // The header has one required prop, title, tracked as bit 0.
      ComponentUtils.checkBitSet(1, (BitSet) headerBuilder.A00,
          (String[]) headerBuilder.A01);

      sectionBuilder.setComponent(
          (RecommendationsHeaderComponent) headerBuilder.A03);
      layoutBuilder.addChild(sectionBuilder.build());

      DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(c);
      diffBuilder.setData(placeModel.AHd(1642).AHq(315));
      // The cached event carries c as its only param, and handleEvent reads it back as params[0]
      // for each list item.
      diffBuilder.setFallback(ComponentHelper2.getCached(c, 239392008,
          new Object[] { c }));
      layoutBuilder.addChild(diffBuilder.build());

      return layoutBuilder.layout;
    }

    return ComponentLayout.builder().layout;
  }

  @Override
  public final boolean isEquivalentTo(Section section) {
    if (this == section) {
      return true;
    } else if (section == null || this.getClass() != section.getClass()) {
      return false;
    } else {
      RecommendationsPlacePickerSection other =
          (RecommendationsPlacePickerSection) section;
      // Fields are compared in this order: showAll, dataRef, placeModel, places. For each one,
      // null matches only null.
      if (this.showAll == other.showAll) {
        if (this.dataRef != null) {
          // dataRef is compared with isEquivalentEvent rather than equals.
          if (!this.dataRef.isEquivalentEvent(other.dataRef)) {
            return false;
          }
        } else if (other.dataRef != null) {
          return false;
        }

        if (this.placeModel != null) {
          if (!this.placeModel.equals(other.placeModel)) {
            return false;
          }
        } else if (other.placeModel != null) {
          return false;
        }

        if (this.places != null) {
          return this.places.equals(other.places);
        } else {
          return other.places == null;
        }
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean isEquivalent(Object other) {
    // A non-Section argument throws ClassCastException from this cast.
    return isEquivalentTo((Section) other);
  }
}
