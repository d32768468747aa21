package X;

/** The component that MergedComponentBuilder of kind 38 builds (its assignComponent slot takes only this type). */
public class PropertyHolder38 extends app.feed.Component {
}
