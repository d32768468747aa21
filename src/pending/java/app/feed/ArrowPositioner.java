/*
 * Chooses a direction for each arrow view that points at an anchor, and positions the views over
 * anchorView. setViewAnchors and setObstacles store their input and mark the layout dirty. layout
 * then either repositions the views from the stored items or, when dirty, rebuilds one ArrowItem
 * per view and searches the directions with backtracking. Each attempt is scored with
 * countFittingItems and overlapsEnough against obstacle rects mapped to screen space. Screen
 * coordinates come either from a ViewTransform, through toViewPoint and placeArrowView, or from a
 * filled Matrix, through updateItemPosition and placeView.
 */
package app.feed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ArrowPositioner {
    /**
     * Unit square that placeView maps through the facing matrix to find where the content's 0..1
     * extent lands on screen.
     */
    public static final RectF UNIT_RECT = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    public final APAProviderShape0S0000000 arrowShapeProvider;
    /**
     * Its width and height bound the arrows and scale normalized points to pixels.
     */
    public View anchorView;
    /**
     * Kept in the same order as views, so index i in anchors, views and items always refers to the
     * same arrow.
     */
    public List anchors;
    /**
     * Set by setViewAnchors and setObstacles and cleared only when layout finishes a full pass, so
     * an early return on an unmeasured view leaves it set for the next call.
     */
    public boolean dirty;
    /**
     * Holds one ArrowItem per view; a dirty layout rebuilds it and a clean layout reads the item
     * points from it.
     */
    public List items;
    public List views;
    /**
     * RectF regions in content coordinates that arrows should not cover beyond the overlap
     * threshold; layout casts each element to RectF.
     */
    public List obstacles;
    /**
     * Scratch buffers that each call using them overwrites.
     */
    public final float[] tmpPoint;
    public final float[] tmpPoints;
    public final ArrowBounds tmpBounds;

    public final Matrix matrix;
    /**
     * Scratch result of the most recent overlapsEnough intersection.
     */
    public final Rect intersection;

    public ArrowPositioner(InjectorContext injector, View anchorView) {
        // anchors and views start as immutable empty lists that setViewAnchors replaces; items is
        // mutable because layout clears and refills it.
        this.anchors = Collections.EMPTY_LIST;
        this.items = ArrayListFactory.newArrayList();
        this.views = Collections.EMPTY_LIST;
        this.tmpPoints = new float[2];
        this.matrix = new Matrix();
        this.intersection = new Rect();
        this.tmpPoint = new float[2];
        this.tmpBounds = new ArrowBounds();
        this.arrowShapeProvider = new APAProviderShape0S0000000(injector, 710);
        this.anchorView = anchorView;
        obstacles = ArrayListFactory.newArrayList();
    }

    // Starts at lastItemIndex + 1 and subtracts one for every item up to lastItemIndex that leaves the
    // view, overlaps a later item or overlaps an obstacle.
    private int countFittingItems(int lastItemIndex, List items, Rect[] rects) {
        int i, j;
        ArrowItem proposed;
        int count = lastItemIndex + 1;
        // Only items 0..lastItemIndex are scored, and the size check stops the loop early if the
        // list is shorter.
        for (i = 0; i <= lastItemIndex && i < items.size(); i++) {
            proposed = (ArrowItem) items.get(i);
            Rect innerBounds = proposed.bounds.innerBounds;

            // Leaving the top or bottom of anchorView always fails; leaving the left or right side
            // fails only for directions other than UP and DOWN.
            if (innerBounds.top < 0 || innerBounds.bottom > this.anchorView.getHeight()
              || ((innerBounds.left < 0 || innerBounds.right > this.anchorView.getWidth()) && ((ArrowItem) items.get(i)).direction != ArrowDirection.DOWN && ((ArrowItem) items.get(i)).direction != ArrowDirection.UP)) {
                count--;
            } else {
                boolean failed = false;
                // Each item is checked only against the items after it, including those past
                // lastItemIndex, so an overlapping pair costs one count, charged to the earlier
                // item.
                for (j = i + 1; j < items.size(); j++) {
                    if (overlapsEnough(innerBounds, ((ArrowItem) items.get(j)).bounds.innerBounds)) {
                        failed = true;
                        break;
                    }
                }

                if (failed) {
                    count--;
                } else {
                    // Obstacles are checked only when no later item overlaps, so each item loses
                    // at most one count.
                    for (j = 0; j < rects.length; j++) {
                        if (overlapsEnough(innerBounds, rects[j])) {
                            count--;
                            break;
                        }
                    }
                }
            }
        }

        // For example, with lastItemIndex 2, item 0 leaving the view and item 2 covering an
        // obstacle, the result is 3 - 2 = 1.
        return count;
    }

    private PointF toViewPoint(PointF normalizedPoint, ViewTransform viewTransform) {
        this.tmpPoint[0] = normalizedPoint.x;
        this.tmpPoint[1] = normalizedPoint.y;
        // The mapped coordinates are read back from viewTransform.normalizedPoint, not from
        // tmpPoint.
        viewTransform.mapPoints(this.tmpPoint, viewTransform.normalizedPoint);

        // Converts from the -1..1 range to 0..1 before scaling by anchorView's size; x 0 on a
        // 1080-pixel-wide view gives 0.5 and then 540.
        this.tmpPoint[0] = (viewTransform.normalizedPoint.x + 1.0f) / 2.0f;
        this.tmpPoint[1] = (viewTransform.normalizedPoint.y + 1.0f) / 2.0f;
        return new PointF(this.tmpPoint[0] * this.anchorView.getWidth(), this.tmpPoint[1] * this.anchorView.getHeight());
    }

    public static Rect transformRect(RectF bounds, MatrixHolder matrixHolder) {
        RectF facingRect = new RectF();
        Matrix facingMatrix = matrixHolder.matrix;
        // Throws NullPointerException if the holder has no matrix.
        Preconditions.checkNotNull(facingMatrix);
        facingMatrix.mapRect(facingRect, bounds);
        // The int casts truncate toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
        return new Rect((int) facingRect.left, (int) facingRect.top, (int) facingRect.right, (int) facingRect.bottom);
    }

    private void placeArrowView(View arrowView, PointF arrowPoint, ViewTransform viewTransform) {
        ((ArrowView) arrowView).computeArrowBounds(((ArrowView) arrowView).getArrowDirection(), this.tmpBounds);
        // tmpBounds is refilled for the view's current direction; only its outer left and top are
        // used, added to the screen point to give the view's top-left position.
        PointF pointFrameOrigin = toViewPoint(arrowPoint, viewTransform);
        pointFrameOrigin.offset((float) this.tmpBounds.outerBounds.left, (float) this.tmpBounds.outerBounds.top);
        arrowView.setX(pointFrameOrigin.x);
        arrowView.setY(pointFrameOrigin.y);
    }

    private void placeView(MatrixHolder matrixHolder, View arrowView, PointF point, boolean lockArrowHorizontalOffset) {
        int i;
        // Works on a copy so mapRect never changes the shared UNIT_RECT.
        RectF contentRect = new RectF(UNIT_RECT);
        Matrix facingMatrix = matrixHolder.matrix;
        Preconditions.checkNotNull(facingMatrix);
        // contentRect now holds the content's extent on screen.
        facingMatrix.mapRect(contentRect);
        ((ArrowView) arrowView).computeArrowBounds(((ArrowView) arrowView).getArrowDirection(), this.tmpBounds);
        // tmpBounds now holds the bounds for the current direction, and the arrow width is their
        // inner width.
        int arrowWidth = this.tmpBounds.innerBounds.width();
        this.tmpBounds.innerBounds.height();
        anchorView.getWidth();
        anchorView.getHeight();
        this.tmpPoints[0] = (float) point.x;
        this.tmpPoints[1] = (float) point.y;
        facingMatrix.mapPoints(this.tmpPoints);
        // first is the anchor point on screen; trueVpos becomes the view's top-left corner.
        PointF first = new PointF(this.tmpPoints[0], this.tmpPoints[1]);
        PointF trueVpos = new PointF((float) first.x, (float) first.y);
        trueVpos.offset((float) this.tmpBounds.outerBounds.left, (float) this.tmpBounds.outerBounds.top);
        // Only UP and DOWN arrows can slide sideways, and a true lockArrowHorizontalOffset turns
        // the slide off, leaving the view's arrow offset unchanged.
        if (((ArrowView) arrowView).getArrowDirection() == ArrowDirection.UP || ((ArrowView) arrowView).getArrowDirection() == ArrowDirection.DOWN) {
            if (!lockArrowHorizontalOffset) {
                // Shift the arrow along the view when the anchor is close to the content's horizontal edges.
                float ratio;
                float viewWidth = (float) this.anchorView.getWidth();
                // Widens the limits to at least the view's own edges, so left is at most 0 and
                // right at least the view width.
                float left = Math.min(contentRect.left, 0.0f);
                float right = Math.max(contentRect.right, viewWidth);
                float overflowLeft = first.x - left;
                float overflowRight = right - first.x;
                float maxOverflow = ((float) arrowWidth) / 2.0f;
                // Near an edge the ratio is the point's distance from that edge over the arrow
                // width. With arrowWidth 100 and the point 20 from the left, the ratio is 0.2 and
                // the offset is 20 - 50 = -30; 20 from the right gives 0.8 and +30.
                if (overflowLeft < maxOverflow) {
                    ratio = overflowLeft / ((float) arrowWidth);
                } else if (overflowRight < maxOverflow) {
                    ratio = (((float) arrowWidth) - overflowRight) / ((float) arrowWidth);
                } else {
                    ratio = 0.5f;
                }
                // The offset is measured from the arrow's centre, so a ratio of 0.5 gives 0.
                i = (int) (((float) arrowWidth) * ratio - (arrowWidth >> 1));
                ((ArrowView) arrowView).setArrowOffset(i);
                // The view moves opposite to the arrow offset so the arrow stays on the point,
                // with x clamped at 0.
                trueVpos.x = Math.max(trueVpos.x - ((float) i), 0.0f);
            }
        }
        arrowView.setX(trueVpos.x);
        arrowView.setY(trueVpos.y);
    }

    private void updateItemPosition(MatrixHolder matrixHolder, ArrowItem arrowItem) {
        PointF anchorPoint = arrowItem.point;
        this.anchorView.getWidth();
        this.anchorView.getHeight();
        arrowItem.bounds.innerBounds.height();
        this.tmpPoints[0] = anchorPoint.x;
        this.tmpPoints[1] = anchorPoint.y;
        Matrix facingMatrix = matrixHolder.matrix;
        Preconditions.checkNotNull(facingMatrix);
        // Maps the item's anchor point through the facing matrix into screen coordinates.
        facingMatrix.mapPoints(this.tmpPoints);
        PointF facingOffset = new PointF(this.tmpPoints[0], this.tmpPoints[1]);
        // ArrowItem.offset refills the bounds for the item's direction and translates them to this
        // point; countFittingItems then scores those bounds.
        arrowItem.offset(facingOffset.x, facingOffset.y);
    }

    private boolean overlapsEnough(Rect rect1, Rect rect2) {
        boolean result = false;
        // A false result means the rectangles do not overlap; otherwise the overlap counts when it
        // covers more than 10% of either rectangle.
        if (intersection.setIntersect(rect1, rect2)) {
            float area1 = rect1.width() * rect1.height();
            float area2 = rect2.width() * rect2.height();
            float intersectedArea = intersection.width() * intersection.height();

            // For example, a 10x30 overlap (300) of a 100x20 rect (2000) is 15% and counts,
            // however large the other rect is.
            if (((intersectedArea / area1) > 0.1f) || ((intersectedArea / area2) > 0.1f)) {
                result = true;
            }
        }

        return result;
    }

    // When dirty, searches arrow directions item by item: each item tries the directions from its current
    // one onwards, backtracking to the previous unlocked item when none fits and otherwise locking in the
    // best directions found so far.
    public final void layout(SphericalMatrixAnimator sphericalMatrixAnimator, boolean shouldLock) {
        int i, j;
        boolean resolved = false;
        // A ViewTransform maps points itself through toViewPoint; any other animator is reduced to
        // a filled Matrix and handled by the second branch.
        if (sphericalMatrixAnimator instanceof ViewTransform) {
            ViewTransform transform = (ViewTransform) sphericalMatrixAnimator;
            if (transform != null) {
                // Clean pass: the views are only repositioned from the item points found by the
                // last completed search.
                if (!this.dirty) {
                    for (i = 0; i < this.anchors.size(); i++) {
                        View arrowView = (View) this.views.get(i);
                        // A missing or unmeasured view stops the whole pass without touching
                        // dirty, so the next call tries again.
                        if (arrowView == null || arrowView.getWidth() == 0 || arrowView.getHeight() == 0) {
                            return;
                        }
                        placeArrowView(arrowView, ((ArrowItem) this.items.get(i)).point, transform);
                    }

                    return;
                }

                int directionIndex;
                int numItems = this.anchors.size();
                // With no anchors nothing is placed, but resolved still becomes true and clears
                // dirty.
                if (numItems > 0) {
                    int numArrowDirections = ArrowDirection.values().length;
                    ArrowDirection[] arrowDirections = ArrowDirection.values();
                    // bestArrowDirections keeps the highest-scoring combination, arrowDirections1
                    // the combination being tried, and arrowDirectionsLocked the items fixed by a
                    // last-resort commit.
                    ArrowDirection[] bestArrowDirections = new ArrowDirection[numItems];
                    ArrowDirection[] arrowDirections1 = new ArrowDirection[numItems];
                    // Items are rebuilt from scratch, which drops the directions and bounds of any
                    // earlier search.
                    this.items.clear();
                    boolean[] arrowDirectionsLocked = new boolean[numItems];
                    this.anchorView.getResources().getDimension(R.dimen.abc_button_inset_vertical_material);

                    for (i = 0; i < numItems; i++) {
                        View arrowView = (View) this.views.get(i);
                        if (arrowView == null || arrowView.getWidth() == 0 || arrowView.getHeight() == 0) {
                            return;
                        }
                        this.items.add(new ArrowItem((ArrowView) arrowView, (ArrowAnchor) this.anchors.get(i)));
                        arrowDirectionsLocked[i] = false;
                        bestArrowDirections[i] = ArrowItem.DEFAULT_DIRECTION;
                        arrowDirections1[i] = bestArrowDirections[i];
                    }

                    int numRectsToAvoid = this.obstacles.size();
                    Rect[] facingBounds = new Rect[numRectsToAvoid];
                    // lastResortLevel is the deepest index reached so far, and bestFitCount is the
                    // score of the best snapshot.
                    int lastResortLevel = 0;
                    int bestFitCount = 0;
                    int index = 0;
                    Matrix facingMatrix = new Matrix();
                    transform.fillMatrix(facingMatrix);
                    MatrixHolder facingMatrixHolder = new MatrixHolder(facingMatrix);

                    // Obstacles are mapped into screen rects once per pass.
                    for (i = 0; i < numRectsToAvoid; i++) {
                        facingBounds[i] = transformRect((RectF) this.obstacles.get(i), facingMatrixHolder);
                    }

                    while (index < numItems) {
                        ArrowDirection currentDirection;
                        ArrowItem proposedItem = (ArrowItem) this.items.get(index);
                        lastResortLevel = Math.max(lastResortLevel, index);
                        // Each item resumes from its stored direction, which backtracking may
                        // already have advanced.
                        directionIndex = arrowDirections1[index].ordinal();
                        while (directionIndex < numArrowDirections) {
                            ArrowDirection currentArrowDirection = arrowDirections[directionIndex];
                            arrowDirections1[index] = currentArrowDirection;
                            ArrowDirection oldArrowDirection = proposedItem.direction;
                            proposedItem.setDirection(currentArrowDirection);

                            // Moves the item's bounds to its screen point for this direction
                            // before items 0..index are scored.
                            PointF point = toViewPoint(proposedItem.point, transform);
                            proposedItem.offset(point.x, point.y);
                            int numItemsThatFit = countFittingItems(index, this.items, facingBounds);

                            // Only a strictly higher score replaces the snapshot, so earlier
                            // combinations win ties; the snapshot covers items 0..index, and
                            // entries past index keep older values.
                            if (numItemsThatFit > bestFitCount) {
                                for (i = 0; i <= index; i++) {
                                    bestArrowDirections[i] = arrowDirections1[i];
                                }
                                bestFitCount = numItemsThatFit;
                            }

                            // All index + 1 items fit, so this direction is accepted.
                            if (numItemsThatFit == index + 1) {
                                break;
                            }

                            // Restores the previous direction before trying the next one.
                            proposedItem.setDirection(oldArrowDirection);
                            directionIndex++;
                        }

                        // Every remaining direction failed for this item.
                        if (directionIndex >= numArrowDirections) {
                            // Backtracks one item and advances it by one direction if it is
                            // unlocked and has a direction left; continue re-enters the outer loop
                            // at that item.
                            if (index > 0) {
                                index--;
                                if (!arrowDirectionsLocked[index]) {
                                    int nextOrdinal = arrowDirections1[index].ordinal() + 1;
                                    if (nextOrdinal < numArrowDirections) {
                                        currentDirection = arrowDirections[nextOrdinal];
                                        arrowDirections1[index] = currentDirection;
                                        continue;
                                    }
                                }
                            }

                            // Otherwise commits the best snapshot for items 0..lastResortLevel,
                            // locks them so later backtracking stops above them, and refreshes
                            // their bounds.
                            for (i = 0; i <= lastResortLevel; i++) {
                                ((ArrowItem) this.items.get(i)).setDirection(bestArrowDirections[i]);
                                arrowDirections1[i] = bestArrowDirections[i];
                                arrowDirectionsLocked[i] = true;
                                ArrowItem lockedItem = (ArrowItem) this.items.get(i);
                                PointF point = toViewPoint(lockedItem.point, transform);
                                lockedItem.offset(point.x, point.y);
                            }

                            // The search resumes after the committed items; if item 3 was the
                            // deepest reached, items 0 to 3 are locked and the search continues at
                            // item 4.
                            index = lastResortLevel + 1;
                        } else {
                            // On success the next item restarts at DEFAULT_DIRECTION unless it is
                            // the last item, which resumes from its stored direction.
                            int nextIndex = index + 1;
                            if (nextIndex < numItems - 1) {
                                currentDirection = ArrowItem.DEFAULT_DIRECTION;
                                arrowDirections1[nextIndex] = currentDirection;
                            }
                            index = nextIndex;
                        }
                    }

                    // Applies the chosen directions to the views first, so placeArrowView reads
                    // bounds for the final direction.
                    for (i = 0; i < numItems; i++) {
                        View arrowView = (View) this.views.get(i);
                        ((ArrowView) arrowView).setArrowDirection(((ArrowItem) this.items.get(i)).direction);
                        placeArrowView(arrowView, ((ArrowItem) this.items.get(i)).point, transform);
                    }
                }

                resolved = true;
            }
        } else {
            // Same search as above, but screen positions come from the filled matrix through
            // updateItemPosition and placeView.
            Matrix facingMatrix = new Matrix();
            sphericalMatrixAnimator.fillMatrix(facingMatrix);
            MatrixHolder facingMatrixHolder = new MatrixHolder(facingMatrix);

            if (!this.dirty) {
                Preconditions.checkNotNull(facingMatrixHolder);
                int numItems = this.anchors.size();
                for (i = 0; i < numItems; i++) {
                    View view = (View) this.views.get(i);
                    if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                        return;
                    }
                    // shouldLock is passed to placeView and decides whether UP and DOWN arrows may
                    // slide sideways.
                    placeView(facingMatrixHolder, view, ((ArrowItem) this.items.get(i)).point, shouldLock);
                }
                return;
            }

            int index;

            int numItems = this.anchors.size();
            if (numItems > 0) {
                int numArrowDirections = ArrowDirection.values().length;
                ArrowDirection[] arrowDirections = ArrowDirection.values();
                ArrowDirection[] bestArrowDirections = new ArrowDirection[numItems];
                ArrowDirection[] arrowDirections1 = new ArrowDirection[numItems];
                this.items.clear();
                boolean[] arrowDirectionsLocked = new boolean[numItems];
                this.anchorView.getResources().getDimension(R.dimen.abc_button_inset_vertical_material);

                for (index = 0; index < numItems; index++) {
                    View view = (View) this.views.get(index);
                    if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                        return;
                    }
                    this.items.add(new ArrowItem((ArrowView) view, (ArrowAnchor) this.anchors.get(index)));
                    arrowDirectionsLocked[index] = false;
                    bestArrowDirections[index] = ArrowItem.DEFAULT_DIRECTION;
                    arrowDirections1[index] = bestArrowDirections[index];
                }

                int numRectsToAvoid = this.obstacles.size();
                // Obstacles are mapped once through the facing matrix.
                Rect[] rects = new Rect[numRectsToAvoid];
                for (index = 0; index < numRectsToAvoid; index++) {
                    rects[index] = transformRect((RectF) this.obstacles.get(index), facingMatrixHolder);
                }

                index = 0;
                int lastResortLevel = 0;
                int bestFitCount = 0;
                while (index < numItems) {
                    ArrowDirection nextArrowDirection;
                    this.views.get(index);
                    ArrowItem proposedItem = (ArrowItem) this.items.get(index);
                    lastResortLevel = Math.max(lastResortLevel, index);

                    i = arrowDirections1[index].ordinal();
                    while (i < numArrowDirections) {
                        ArrowDirection currentArrowDirection = arrowDirections[i];
                        arrowDirections1[index] = currentArrowDirection;
                        ArrowDirection oldArrowDirection = proposedItem.direction;

                        proposedItem.setDirection(currentArrowDirection);
                        // Uses the matrix directly, so no -1..1 conversion applies in this branch.
                        updateItemPosition(facingMatrixHolder, proposedItem);

                        int numItemsThatFit = countFittingItems(index, this.items, rects);
                        if (numItemsThatFit > bestFitCount) {
                            for (j = 0; j <= index; j++) {
                                bestArrowDirections[j] = arrowDirections1[j];
                            }

                            bestFitCount = numItemsThatFit;
                        }

                        if (numItemsThatFit == index + 1) {
                            break;
                        }

                        proposedItem.setDirection(oldArrowDirection);
                        i++;
                    }

                    // Same backtracking and last-resort commit as the ViewTransform branch.
                    if (i >= numArrowDirections) {
                        if (index > 0) {
                            index--;
                            if (!arrowDirectionsLocked[index]) {
                                i = arrowDirections1[index].ordinal() + 1;
                                if (i < numArrowDirections) {
                                    nextArrowDirection = arrowDirections[i];
                                    arrowDirections1[index] = nextArrowDirection;
                                    continue;
                                }
                            }
                        }

                        for (i = 0; i <= lastResortLevel; i++) {
                            ((ArrowItem) this.items.get(i)).setDirection(bestArrowDirections[i]);
                            arrowDirections1[i] = bestArrowDirections[i];
                            arrowDirectionsLocked[i] = true;
                            updateItemPosition(facingMatrixHolder, (ArrowItem) this.items.get(i));
                        }

                        index = lastResortLevel + 1;
                    } else {
                        i = index + 1;
                        if (i < numItems - 1) {
                            nextArrowDirection = ArrowItem.DEFAULT_DIRECTION;
                            arrowDirections1[i] = nextArrowDirection;
                        }
                        index = i;
                    }
                }

                for (index = 0; index < numItems; index++) {
                    View view = (View) this.views.get(index);
                    ((ArrowView) view).setArrowDirection(((ArrowItem) this.items.get(index)).direction);
                    // placeView reads the direction just set to pick bounds and decide on sliding.
                    placeView(facingMatrixHolder, view, ((ArrowItem) this.items.get(index)).point, shouldLock);
                }
            }

            resolved = true;
        }

        // Reached only after a full pass; the early returns above skip it and keep the layout
        // dirty.
        if (resolved) {
            this.dirty = false;
        }
    }

    public final void setObstacles(Collection obstacles) {
        // Throws NullPointerException on null. The elements are copied into the existing list, so
        // later additions to or removals from the caller's collection are not seen.
        Preconditions.checkNotNull(obstacles);
        this.obstacles.clear();
        this.obstacles.addAll(obstacles);
        this.dirty = true;
    }

    public final void setViewAnchors(Map map) {
        Preconditions.checkNotNull(map);
        // The map's keys become the views, each cast to ArrowView in layout. Their values are
        // looked up in the same iteration order, so views.get(i) pairs with anchors.get(i).
        this.views = ArrayListFactory.copyOf(map.keySet());
        this.anchors = ArrayListFactory.newArrayList();
        for (View arrowView : (List<View>) this.views)
            this.anchors.add(map.get(arrowView));
        // Forces the next layout to rebuild the items and search again.
        this.dirty = true;
    }
}
