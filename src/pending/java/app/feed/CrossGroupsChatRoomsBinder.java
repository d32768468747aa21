/*
 * Pairs a component context with CrossGroupsChatRoomsProps on top of PropsBuilderHelper.
 * initialize first runs setup with both values and then stores them in public fields, which
 * CrossGroupsChatRoomsProps reads back as its result.
 */
package app.feed;

public final class CrossGroupsChatRoomsBinder extends PropsBuilderHelper {
    /**
     * Null until initialize has run on this binder.
     */
    public CrossGroupsChatRoomsProps props = null;
    public ComponentContext4 componentContext = null;

    public static void initialize(CrossGroupsChatRoomsBinder crossGroupsChatRoomsBinder, ComponentContext4 componentContext, CrossGroupsChatRoomsProps crossGroupsChatRoomsProps) {
        crossGroupsChatRoomsBinder.setup(componentContext, crossGroupsChatRoomsProps);
        crossGroupsChatRoomsBinder.props = crossGroupsChatRoomsProps;
        crossGroupsChatRoomsBinder.componentContext = componentContext;
    }
}
