package X;

import app.feed.InjectorContext;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The actions a group's page offers now: a screen registers the handler of an action with the
 * condition under which it is offered, and unregisters them when its view goes.
 */
public final class GroupActionRegistry {
    private static final GroupActionRegistry INSTANCE = new GroupActionRegistry();

    public final Map<GroupAction, Runnable> handlers = new EnumMap<>(GroupAction.class);
    public final Map<GroupAction, BooleanSupplier> conditions = new EnumMap<>(GroupAction.class);

    public static GroupActionRegistry getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public synchronized void registerAction(GroupAction action, Runnable handler, BooleanSupplier condition) {
        handlers.put(action, handler);
        conditions.put(action, condition);
    }

    public synchronized void unregisterAll() {
        handlers.clear();
        conditions.clear();
    }
}
