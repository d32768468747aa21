/*
 * View group holding one LithoView that renders a tipping star component. Every constructor runs
 * init, which creates the component context and adds the LithoView as the only child. showStar
 * builds a TippingStarComponent from a page id and star data, checks that both required props are
 * set, and gives the LithoView a new ComponentTree on each call.
 */
package com.facebook.facecast.display.tipping.components;

import app.feed.ComponentContext2;
import app.feed.ComponentTreeBuilder;
import app.feed.ComponentUtils2;
import app.feed.TippingStarComponent;
import app.feed.TippingStarData;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.CustomViewGroup;

import java.util.BitSet;

public class FacecastTippingStarIconView extends CustomViewGroup {
    public ComponentContext2 mComponentContext;
    public LithoView mLithoView;

    public FacecastTippingStarIconView(Context context) {
        super(context);
        init(context);
    }

    public FacecastTippingStarIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FacecastTippingStarIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        FacecastTippingStarIconView starIconView = this;
        starIconView.mComponentContext = new ComponentContext2(context);
        starIconView.mLithoView = new LithoView(getContext());
        // showStar relies on this child, so init must run before it, which every constructor
        // ensures.
        addView(starIconView.mLithoView);
    }

    /**
     * pageId is marked in bit 1 and tippingStarData in bit 0; the check below is told there are 2
     * required props, so both bits must be set before the build.
     */
    public final void showStar(String pageId, TippingStarData tippingStarData) {
        ComponentContext2 componentContext = this.mComponentContext;
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(61);
        ComponentBuilderCBuilderShape3_0S0400000.A12(componentBuilder, componentContext, new TippingStarComponent(componentContext.androidContext));
        ((TippingStarComponent) componentBuilder.A03).pageId = pageId;
        ((BitSet) componentBuilder.A00).set(1);
        ((TippingStarComponent) componentBuilder.A03).tippingStarData = tippingStarData;
        ((BitSet) componentBuilder.A00).set(0);
        // Both required props must have been set before building
        ComponentUtils2.checkRequiredProps(2, (BitSet) componentBuilder.A00, (String[]) componentBuilder.A01);
        // The finished component is read back from the builder only after the props check has
        // passed.
        TippingStarComponent component = (TippingStarComponent) componentBuilder.A03;
        ComponentTreeBuilder treeBuilder = ComponentTree.create(this.mComponentContext, component);
        // Incremental mount and layout diffing are both turned off for this tree.
        treeBuilder.incrementalMount = false;
        treeBuilder.layoutDiffing = false;
        ComponentTree componentTree = treeBuilder.build();
        // Replaces whatever tree the LithoView showed before; each call builds a new one instead
        // of updating the old.
        this.mLithoView.setComponentTree(componentTree);
    }
}
