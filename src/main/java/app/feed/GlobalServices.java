package app.feed;

/** The main-thread dispatcher (see ActionDispatcher3) under the name some services get it by. */
public class GlobalServices extends ActionDispatcher3 {
    public static GlobalServices get(InjectorContext injector) {
        return new GlobalServices();
    }
}
