/*
 * Holds a reusable visible Rect and a link to a parent node.
 */
package app.feed;

import android.graphics.Rect;

public final class VisibleRectNode {

  public final Rect mVisibleRect = new Rect();

  public VisibleRectNode mParent;
}
