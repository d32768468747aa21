package app.feed;

/**
 * A container whose children lie over each other: the first sizes it and the others fill it (a
 * child that places itself absolutely keeps its own place), later ones on top.
 */
public final class Stack extends ContainerFactory {
    public Stack() {
        super("Stack");
    }

    public static StackBuilder create(ComponentContext2 c) {
        StackBuilder builder = new StackBuilder();
        builder.init(c, 0, 0, new Stack());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        LayoutNodeBuilder stack = new FlexboxLayoutBuilder(c).flexDirection(FlexDirection.COLUMN);
        for (Component child : nestedTrees) {
            if (!stack.children.isEmpty() && child.positionType != PositionType.ABSOLUTE) {
                child = child.makeShallowCopy();
                child.positionType = PositionType.ABSOLUTE;
                child.positionPx = new int[] {0, 0, 0, 0};
            }
            stack.children.add(child);
        }
        return stack;
    }
}
