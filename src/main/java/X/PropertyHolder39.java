package X;

/** The component that MergedComponentBuilder of kind 39 builds (its assignComponent slot takes only this type). */
public class PropertyHolder39 extends app.feed.Component {
}
