/*
 * Lays out a row of overlapping face avatars, optionally followed by a caption. buildView takes
 * the first maxDisplayed entries of faces, sizes each face's component from faceSize, and adds
 * them to the row from the last shown index back to index 0. When faceCount exceeds the number
 * shown, the face added first gets a circular overlay with a three-dots icon. usePhotos chooses
 * between framed photos, where the row carries the click handler and pressed overlays, and plain
 * faces, where the overflow face carries the click. The setText methods fill overflowText, which
 * serves as the accessibility label for that click.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FacepileComponent extends BaseComponent {
    /**
     * State set for the pressed drawable in applyPressedOverlay. A StateListDrawable entry applies
     * only while the view holds every state listed here.
     */
    public static final int[] sPressedEnabledStateSet = {16842919, 16842910};
    public int faceCount;
    public ImmutableList faces;
    public FaceSizeSpec faceSize;
    public Integer maxDisplayed;
    public CharSequence overflowText;
    public ComponentEvent overflowLabel;
    public boolean usePhotos;
    /**
     * Caption placement. STACK, the default, wraps the row and caption in a ContainerFactory
     * container with a top margin on the caption. Any other value puts them side by side in a
     * centred row with a start margin.
     */
    public FacepileTextLayout textLayout = FacepileTextLayout.STACK;
    public TextSpecBuilder textProps = TextSpec.newBuilder();

    /**
     * Gives a rendered face a circular foreground in the MEDIA_PRESSED color that shows while
     * pressed and fades out over 100 ms on release. It does nothing for a null layout or when
     * usePhotos is off.
     */
    private void applyPressedOverlay(LayoutResolveContext layoutResolveContext, ComponentUtils2 layout) {
        if (layout != null && this.usePhotos) {
            GradientDrawable pressedDrawable = new RoundedDrawable();
            pressedDrawable.setShape(1);
            pressedDrawable.setColor(layoutResolveContext.getColor(ColorUsage.MEDIA_PRESSED));
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(sPressedEnabledStateSet, pressedDrawable);
            stateListDrawable.setEnterFadeDuration(0);
            stateListDrawable.setExitFadeDuration(100);
            layout.setForeground(stateListDrawable);
        }
    }

    @Override
    public final BaseComponent setTextRes(int i) {
        this.overflowText = this.context.androidContext.getResources().getString(i);
        return this;
    }

    @Override
    public final void updateFaceStates() {
        if (this.faces != null) {
            Iterator it = this.faces.iterator();
            while (it.hasNext()) {
                FaceEntry faceEntry = (FaceEntry) it.next();
                if (this.usePhotos) {
                    boolean z = false;
                    if (faceEntry.component.clickEvent == null) {
                        z = true;
                    }
                    checkArgument(z);
                    checkArgument(true);
                }
            }
        }
    }

    @Override
    public final BaseComponent setText(CharSequence charSequence) {
        this.overflowText = charSequence;
        return this;
    }

    @Override
    public final BaseComponent setFormattedText(int i, Object[] objArr) {
        this.overflowText = this.context.androidContext.getResources().getString(i, objArr);
        return this;
    }

    @Override
    public final BaseComponent finishBuild() {
        return this;
    }

    @Override
    public final ComponentUtils2 buildView(LayoutResolveContext layoutResolveContext) {
        // Nothing is rendered without a positive faceCount, a non-empty faces list and a positive
        // maxDisplayed.
        if (this.faceCount <= 0 || this.faces == null || this.faces.isEmpty() || this.maxDisplayed == null || this.maxDisplayed.intValue() <= 0) {
            return null;
        }
        Preconditions6.checkNotNull(this.faceSize);
        // Faces and overlays are rendered with this rebuilt copy of the resolve context rather
        // than the one passed in.
        LayoutResolveContext overrideContext = layoutResolveContext.newBuilder().build();
        ColumnBuilder row = RowComponent.create(this.context, "FDSFacepile");
        row.node.overlapEnabled = true;
        row.justifyContent(JustifyContent.FLEX_END);
        row.setFlexShrink(0.0f);
        row.setTestKey("FDSFacepile");
        int size = this.faces.size();
        if (this.maxDisplayed != null) {
            // Example: 5 faces, maxDisplayed 3 and faceCount 10 give min 3 and last 2. Faces 2, 1
            // and 0 are added in that order, and face 2 gets the overflow dots because 10 > 3.
            // With faceCount 3, no overflow is drawn.
            int min = Math.min(size, this.maxDisplayed.intValue());
            int last = min - 1;
            // Faces are added from the last shown one to the first.
            for (int i = last; i >= 0; i--) {
                // z marks the first face added to the row, the one at index last. Only that face
                // can carry the overflow overlay, and it gets the smaller end margin.
                boolean z = i == last;
                ChildComponent childComponent = ((FaceEntry) this.faces.get(i)).component;
                childComponent.actorMode = (ActorMode) childComponent.trackProp(ActorMode.ACTOR);
                FaceSizeSpec faceSizeSpec = this.faceSize;
                Preconditions6.checkNotNull(faceSizeSpec);
                ComponentValue validationSize = faceSizeSpec.mSize;
                childComponent.trackProp(validationSize);
                if (validationSize != null) {
                    childComponent.sizeDip = validationSize.mSizeDip;
                }
                childComponent.inFacepile = true;
                BaseComponent.builderOf(childComponent).markBuilt();
                if (z && this.faceCount > min) {
                    // The three-dots icon is positioned absolutely at the full face size in both
                    // axes. It is then rendered with a circular FACEPILE_OVERFLOW_OVERLAY
                    // background and stored as the face's overflowOverlay.
                    BaseComponent overflowIcon = Icon.create(this.context).setIcon(IconName.DOTS_3_HORIZONTAL).setIconStyle(IconStyle.FILLED)
                            .setIconSize(this.faceSize.mOverflowIconSize).setColor(overrideContext.getColor(ColorUsage.ALWAYS_WHITE));
                    overflowIcon.setPositionType(PositionType.ABSOLUTE);
                    FaceSizeSpec widthSpec = this.faceSize;
                    Preconditions6.checkNotNull(widthSpec);
                    overflowIcon.setWidth(widthSpec.mSizeDip);
                    FaceSizeSpec heightSpec = this.faceSize;
                    Preconditions6.checkNotNull(heightSpec);
                    overflowIcon.setHeight(heightSpec.mSizeDip);
                    BaseComponent.builderOf(overflowIcon).markBuilt();
                    ComponentUtils2 overflowLayout = overflowIcon.render(overrideContext);
                    if (overflowLayout != null) {
                        GradientDrawable roundedDrawable = new RoundedDrawable();
                        roundedDrawable.setColor(overrideContext.getColor(ColorUsage.FACEPILE_OVERFLOW_OVERLAY));
                        roundedDrawable.setShape(1);
                        overflowLayout.setBackground(roundedDrawable);
                        overflowLayout.build();
                    }
                    childComponent.overflowOverlay = overflowLayout != null ? overflowLayout.build() : null;
                    childComponent.setKey("FDSFacepileOverflow");
                    // Without photos the overflow face itself takes the overflow click event. Its
                    // content description is set to overflowText only when a click event exists.
                    if (!this.usePhotos) {
                        ComponentEvent event = this.overflowLabel;
                        CharSequence text = this.overflowText;
                        childComponent.clickEvent = event;
                        childComponent.contentDescription = event == null ? null : (CharSequence) childComponent.trackProp(text);
                    }
                }
                // Photo mode wraps the face in a frame of faceSize plus 4 dip in each direction,
                // with a circular background in the context's background color. The face keeps a 2
                // dip margin on every side, so a 24 dip face sits in a 28 dip ring.
                if (this.usePhotos) {
                    GradientDrawable ringDrawable = new RoundedDrawable();
                    ringDrawable.setShape(1);
                    ringDrawable.setColor(overrideContext.getBackgroundColor());
                    ColumnBuilder photo = RowComponent.create(this.context, "FDSFacepilePhoto");
                    photo.setMargin(Edge.VERTICAL, -2.0f);
                    photo.setMargin(Edge.START, -2.0f);
                    Edge edge = Edge.END;
                    float f = -2.0f;
                    // Negative margins pull adjacent frames together. The frame gets -2 dip at the
                    // start and vertically. At the end it gets -2 dip for the first face added and
                    // -6 dip for every other face.
                    if (!z) {
                        f = -6.0f;
                    }
                    photo.setMargin(edge, f);
                    childComponent.setMargin(Edge.ALL, 2.0f);
                    ComponentUtils2 faceLayout = childComponent.render(overrideContext);
                    applyPressedOverlay(overrideContext, faceLayout);
                    photo.addChild(faceLayout);
                    photo.setFlexGrow(0.0f);
                    photo.setFlexShrink(0.0f);
                    photo.markBuilt();
                    FaceSizeSpec widthSpec = this.faceSize;
                    Preconditions6.checkNotNull(widthSpec);
                    photo.setWidthPx(this.resources.dipsToPixels(widthSpec.mSizeDip + 4));
                    FaceSizeSpec heightSpec = this.faceSize;
                    Preconditions6.checkNotNull(heightSpec);
                    photo.setHeightPx(this.resources.dipsToPixels(heightSpec.mSizeDip + 4));
                    photo.setBackground(ringDrawable);
                    row.addChildNode(photo.node);
                } else {
                    Edge edge2 = Edge.END;
                    float f3 = 4.0f;
                    // Plain faces are spaced by a 4 dip end margin, except the first face added,
                    // which gets none.
                    if (z) {
                        f3 = 0.0f;
                    }
                    childComponent.setMargin(edge2, f3);
                    ComponentUtils2 faceLayout = childComponent.render(overrideContext);
                    applyPressedOverlay(overrideContext, faceLayout);
                    row.addChild(faceLayout);
                }
            }
            // In photo mode the click and its accessibility label belong to the whole row instead
            // of the overflow face.
            if (this.usePhotos) {
                row.setClickHandler(this.overflowLabel);
                row.setContentDescription(this.overflowText);
            }
            // The caption comes from textProps. When it has no text, the bare row is returned.
            TextComponentSpec textComponentSpec = new TextSpec(this.textProps);
            CharSequence charSequence = textComponentSpec.text;
            if (charSequence != null) {
                TooltipStyleBuilder styleBuilder = TooltipStyle.newBuilder();
                textComponentSpec.applyTo(styleBuilder);
                // The caption takes its text appearance from the context's typography and its
                // style from the TooltipStyle builder that textProps was applied to.
                TextBuilder textBuilder = LayoutFactory.create(this.context).setText(charSequence)
                        .setTextAppearance(LayoutUtils2.textAppearanceOf(overrideContext.getTypography()));
                textBuilder.setTextStyle(styleBuilder.build());
                BaseComponent.builderOf(textBuilder).markBuilt();
                if (this.textLayout == FacepileTextLayout.STACK) {
                    ContainerBuilder stack = ContainerFactory.create(this.context, "FDSFacepileWithText");
                    stack.addChild(row);
                    stack.setClickHandler(this.overflowLabel);
                    textBuilder.setTextMargin(Edge.TOP, this.textLayout.mTextMarginDip);
                    stack.addChild(textBuilder.render(overrideContext));
                    return stack;
                }
                ColumnBuilder inline = RowComponent.create(this.context, "FDSFacepileWithText");
                inline.alignItems(Alignment2.CENTER);
                inline.addChild(row);
                inline.setClickHandler(this.overflowLabel);
                textBuilder.setTextMargin(Edge.START, this.textLayout.mTextMarginDip);
                inline.addChild(textBuilder.render(overrideContext));
                return inline;
            }
            return row;
        }
        // Unreachable: maxDisplayed is checked above.
        Preconditions6.checkNotNull(null);
        FaceSizeSpec faceSizeSpec = this.faceSize;
        Preconditions6.checkNotNull(faceSizeSpec);
        ResourceResolver resolver = this.resourceResolver;
        Preconditions6.checkNotNull(faceSizeSpec);
        resolver.dipsToPixels(faceSizeSpec.mSizeDip + (this.usePhotos ? -4 : 4));
        throw null;
    }

    @Override
    public final String getName() {
        return "FDSFacepile";
    }

    public FacepileComponent(ComponentContext2 componentContext2) {
        super(componentContext2);
    }
}
