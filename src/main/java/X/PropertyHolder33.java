package X;

/** The component that MergedComponentBuilder of kind 33 builds (its assignComponent slot takes only this type). */
public class PropertyHolder33 extends app.feed.Component {
}
