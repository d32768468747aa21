package X;

/** The component that MergedComponentBuilder of kind 242 builds (its assignComponent slot takes only this type). */
public class PropertyHolder242 extends app.feed.Component {
}
