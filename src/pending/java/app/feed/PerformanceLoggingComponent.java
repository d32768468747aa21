/*
 * Wraps another component and reports the resolution of its layout to a PerformanceLogger, keyed
 * by the wrapped component's id. onCreateLayout calls onStart, resolves the wrapped component,
 * then calls onEnd, or calls onError and rethrows on failure.
 */
package app.feed;

public final class PerformanceLoggingComponent extends Component {
    public PerformanceLogger perfLogger;
    public Component wrappedComponent;

    @Override
    public final Component resolve(ComponentContext2 c) {
        return this;
    }

    public PerformanceLoggingComponent(Component component, PerformanceLogger performanceLogger) {
        super("PerformanceLoggingComponent");
        this.wrappedComponent = component;
        this.perfLogger = performanceLogger;
    }

    @Override
    public final boolean hasLayout() {
        return true;
    }

    @Override
    public final ComponentLayout onCreateLayout(ComponentContext2 c) {
        // A null wrapped component yields NULL_LAYOUT and makes no logger calls.
        if (this.wrappedComponent == null) {
            return ComponentContext2.NULL_LAYOUT;
        }
        this.perfLogger.onStart(this.wrappedComponent.id);
        LayoutNodeBuilder layout;
        try {
            layout = LayoutResolver.resolve(c, this.wrappedComponent, false, false);
        } catch (Exception e) {
            this.perfLogger.onError(this.wrappedComponent.id);
            // The exception is rethrown after onError, so onEnd is skipped for a failed
            // resolution.
            throw e;
        }
        this.perfLogger.onEnd(this.wrappedComponent.id);
        return layout;
    }

    @Override
    public final Component makeShallowCopy() {
        PerformanceLoggingComponent component = (PerformanceLoggingComponent) super.makeShallowCopy();
        // The copy gets its own shallow copy of the wrapped component in place of the original
        // reference.
        component.wrappedComponent = component.wrappedComponent != null ? component.wrappedComponent.makeShallowCopy() : null;
        return component;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                PerformanceLoggingComponent performanceLoggingComponent = (PerformanceLoggingComponent) other;
                // Because && binds tighter than ||, this reads: same id, or (wrapped components
                // equivalent and loggers equal).
                if (this.id == performanceLoggingComponent.id
                        || this.wrappedComponent.isEquivalentTo(performanceLoggingComponent.wrappedComponent)
                        && this.perfLogger.equals(performanceLoggingComponent.perfLogger)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEqualTo(Object object) {
        return isEquivalentTo((Component) object);
    }
}
