/*
 * Single-method contract exposing a GQLTypeModelWTreeShapeNode through getSourceModel.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;

public interface ShapeModelSource {
    GQLTypeModelWTreeShapeNode getSourceModel();
}
