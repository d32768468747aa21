/*
 * Turns requirement objects into fields of one WorkerConstraints: each call to add sets the field
 * that matches the object's type, and build returns that same instance, so adds made after build
 * still change it. addConstraint and addRequirement do exactly what add does.
 */
package app.feed;

/** Collects the requirements of a conditional worker into WorkerConstraints. */
public final class WorkerConstraintsBuilder {
    public final WorkerConstraints constraints = new WorkerConstraints();

    public static void add(WorkerConstraintsBuilder builder, Object requirement) {
        WorkerConstraints c = builder.constraints;
        if (requirement instanceof NetworkRequirement) {
            c.network.add((NetworkRequirement) requirement);
        } else if (requirement instanceof LoginRequirement) {
            c.loggedIn = true;
        } else if (requirement instanceof BatteryRequirement) {
            c.batteryNotLow = true;
        } else if (requirement instanceof AppStateRequirement) {
            // A later app-state requirement replaces an earlier one, while network requirements
            // add up in the set.
            c.appState = (AppStateRequirement) requirement;
        } else {
            // A null requirement also lands here, since instanceof is false for null.
            throw new IllegalArgumentException("Unknown requirement " + requirement);
        }
    }

    public static void addConstraint(WorkerConstraintsBuilder builder, Object requirement) { add(builder, requirement); }
    public static void addRequirement(WorkerConstraintsBuilder builder, Object requirement) { add(builder, requirement); }

    public WorkerConstraints build() {
        return constraints;
    }
}
