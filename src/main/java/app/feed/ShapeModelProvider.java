/*
 * Single-method contract exposing a GQLTypeModelWTreeShapeNode through getShapeModel.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;

public interface ShapeModelProvider {
    GQLTypeModelWTreeShapeNode getShapeModel();
}
