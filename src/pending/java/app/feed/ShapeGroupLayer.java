/*
 * Draws a list of content nodes and can host one nested model as a child layer. The constructor
 * finds the model at nestedModelIndex and builds a child ShapeGroupLayer from its root layer. It
 * clips the child to the nested model's size and copies this layer's scale. updateFrame, setScale
 * and drawContent pass straight through to every content node. computeBounds measures only a
 * TrimPath node.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ShapeGroupLayer extends LayerBase {
    public RectF clipRect;

    public ShapeGroupLayer(LayerContext layerContext, LayerData layerData) {
        super(layerContext, layerData);
        // Without nested models, or with an index outside the array such as a negative one, no
        // child layer is added.
        if (layerContext.model.nestedModels == null) return;
        int childId = this.layerData.nestedModelIndex;
        if (childId < 0 || childId >= layerContext.model.nestedModels.length) return;
        LayerModel nestedLayerModel = layerContext.model.nestedModels[childId];
        LayerContext nestedLayerContext = new LayerContext(nestedLayerModel, layerContext.host, layerContext.config, layerContext.cache);
        LayerData rootLayerData = nestedLayerContext.model.rootLayer;
        if (rootLayerData == null) {
            throw new IllegalArgumentException("Cannot initialize layer tree with null root layer");
        }
        ShapeGroupLayer nestedShapeGroupLayer = new ShapeGroupLayer(nestedLayerContext, rootLayerData);
        // The clip is in unscaled units; drawContent multiplies it by scaleX and scaleY.
        nestedShapeGroupLayer.clipRect = new RectF(0.0f, 0.0f, nestedLayerModel.size.width, nestedLayerModel.size.height);
        nestedShapeGroupLayer.offset = this.layerData.offset;
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(nestedShapeGroupLayer);
        // The child takes this layer's scale as it stands at construction time.
        nestedShapeGroupLayer.setScale(this.scaleX, this.scaleY);
    }

    @Override // LayerBase
    public final boolean clipsChildren() {
        return true;
    }

    @Override // LayerBase
    public final void updateFrame(float f) {
        if (this.layerData.contents == null) {
            return;
        }
        for (ContentNode contentNode : this.layerData.contents) {
            // Each node receives the layer alpha along with the frame.
            contentNode.update(f, this.alpha);
        }
    }

    @Override // LayerBase
    public final void setScale(float f, float f2) {
        super.setScale(f, f2);
        if (this.layerData.contents == null) return;
        for (ContentNode contentNode : this.layerData.contents) {
            contentNode.setScale(f, f2);
        }
    }

    @Override // LayerBase
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.clipRect;
        if (rectF != null) {
            // The clip is applied before any node draws, so the nodes are confined to the nested
            // model's area.
            canvas.clipRect(rectF.left * this.scaleX, rectF.top * this.scaleY, rectF.right * this.scaleX, rectF.bottom * this.scaleY);
        }
        if (this.layerData.contents == null) return;
        for (ContentNode contentNode : this.layerData.contents) {
            contentNode.draw(canvas);
        }
    }

    @Override // LayerBase
    public final void computeBounds(RectF rectF) {
        // With no contents or no TrimPath node the bounds collapse to an empty rect at the origin.
        // A TrimPath node without a path leaves rectF unchanged.
        if (this.layerData.contents == null) {
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            return;
        }
        ContentNode trimPathContent = this.layerData.findContent("TrimPath");
        if (trimPathContent == null) {
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            return;
        }
        TrimPathContent trimPathContent2 = (TrimPathContent) trimPathContent;
        if (trimPathContent2.path == null) return;
        trimPathContent2.path.computeBounds(rectF, false);
        float f = trimPathContent2.strokeWidth / 2.0f;
        // Pads by half the stroke width plus one unit. Example: strokeWidth 6 widens each side by
        // 4.
        rectF.set(rectF.left - f - 1.0f, rectF.top - f - 1.0f, rectF.right + f + 1.0f, rectF.bottom + f + 1.0f);
    }
}
