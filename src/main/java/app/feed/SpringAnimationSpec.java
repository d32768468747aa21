package app.feed;

/** An animation that moves like a spring: its stiffness and damping. */
public class SpringAnimationSpec extends AnimationSpec {
    public final double stiffness;
    public final double damping;

    public SpringAnimationSpec(double stiffness, double damping) {
        this.stiffness = stiffness;
        this.damping = damping;
    }
}
