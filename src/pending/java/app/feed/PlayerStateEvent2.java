/*
 * Mutable player state event with a kind code, width, height and optional position.
 */
package app.feed;

public final class PlayerStateEvent2 extends BaseEvent {
    public int kind;
    public PositionModel position;
    public float width;
    public float height;

    public PlayerStateEvent2() {
        this.kind = 0;
    }

    public PlayerStateEvent2(int kind, float width, float height) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    /**
     * Always uses kind 5 and is the only constructor that sets position.
     */
    public PlayerStateEvent2(float width, float height, PositionModel positionModel) {
        this.kind = 5;
        this.width = width;
        this.height = height;
        this.position = positionModel;
    }
}
