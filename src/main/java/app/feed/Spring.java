package app.feed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One damped spring of the app's spring system (ControllerContext): a value pulled toward its end
 * value by the config's tension and slowed by its friction. Its listeners hear each step, the
 * start of a move from rest and the arrival at rest.
 */
public class Spring {
    /** Steps of the integration, in seconds: small enough for the stiffest springs the app uses. */
    private static final double STEP_SECONDS = 0.001;

    /** At rest once slower than this (units per second)... */
    public double restSpeedThreshold = 0.005;
    /** ...and nearer than this to the end value. */
    public double restDisplacementThreshold = 0.005;
    /** Stops at the end value instead of swinging past it. */
    public boolean overshootClamping;

    private final ControllerContext system;
    private final CopyOnWriteArraySet<SpringUpdateListener> listeners = new CopyOnWriteArraySet<>();
    private SpringConfig config = new SpringConfig(40.0, 7.0);
    private double startValue;
    private double currentValue;
    private double endValue;
    private double velocity;
    private boolean resting = true;

    Spring(ControllerContext system) {
        this.system = system;
    }

    public Spring setSpringConfig(SpringConfig config) {
        this.config = config;
        return this;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    /** Jumps to the value and stays there (it becomes the end value too). */
    public Spring setCurrentValue(double value) {
        startValue = value;
        currentValue = value;
        endValue = value;
        velocity = 0.0;
        resting = true;
        for (SpringUpdateListener listener : listeners) {
            listener.onSpringUpdate(this);
        }
        return this;
    }

    /** Moves toward the value from where the spring is now. */
    public Spring setEndValue(double value) {
        if (value == endValue && isAtRest()) {
            return this;
        }
        startValue = currentValue;
        endValue = value;
        wake();
        return this;
    }

    /** A push: the spring moves off with this speed and comes back to its end value. */
    public Spring setVelocity(double velocity) {
        if (velocity == this.velocity) {
            return this;
        }
        this.velocity = velocity;
        startValue = currentValue;
        wake();
        return this;
    }

    /** Stops where it is: the current value becomes the end value. */
    public Spring setAtRest() {
        endValue = currentValue;
        startValue = currentValue;
        velocity = 0.0;
        resting = true;
        return this;
    }

    public boolean isAtRest() {
        return Math.abs(velocity) <= restSpeedThreshold
                && (Math.abs(endValue - currentValue) <= restDisplacementThreshold || config.tension == 0.0);
    }

    public Spring addListener(SpringUpdateListener listener) {
        listeners.add(listener);
        return this;
    }

    public Spring removeListener(SpringUpdateListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Off its end value or moving, it steps from the next frame on; the steps decide when it rests. */
    private void wake() {
        if (currentValue == endValue && velocity == 0.0) {
            return;
        }
        if (resting) {
            resting = false;
            for (SpringUpdateListener listener : listeners) {
                listener.onSpringStart(this);
            }
        }
        system.activate(this);
    }

    /**
     * Moves the spring on by the given time; tells the listeners; returns true once it is at rest
     * (it then stands exactly on its end value).
     */
    boolean advance(double seconds) {
        if (resting) {
            return true;
        }
        double x = currentValue;
        double v = velocity;
        for (double left = seconds; left > 0.0; left -= STEP_SECONDS) {
            double h = Math.min(STEP_SECONDS, left);
            v += (config.tension * (endValue - x) - config.friction * v) * h;
            x += v * h;
            // Clamped, it stops once it reaches or passes the end value.
            if (overshootClamping && startValue != endValue && (x - endValue) * (startValue - endValue) <= 0.0) {
                x = endValue;
                v = 0.0;
                break;
            }
        }
        currentValue = x;
        velocity = v;
        boolean atRest = isAtRest();
        if (atRest) {
            currentValue = endValue;
            velocity = 0.0;
            startValue = endValue;
            resting = true;
        }
        for (SpringUpdateListener listener : listeners) {
            listener.onSpringUpdate(this);
        }
        if (atRest) {
            for (SpringUpdateListener listener : listeners) {
                listener.onSpringAtRest(this);
            }
        }
        return atRest;
    }
}
