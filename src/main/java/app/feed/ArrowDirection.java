package app.feed;

/**
 * Where a tag's arrow points, toward its anchor: ArrowItem takes the anchor point on the side of the
 * anchor's bounds that each direction faces, by the constants' order.
 */
public enum ArrowDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    DOWN_LEFT,
    DOWN_RIGHT,
    UP_LEFT,
    UP_RIGHT,
}
