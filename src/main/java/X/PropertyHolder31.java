package X;

/** The component that MergedComponentBuilder of kind 31 builds (its assignComponent slot takes only this type). */
public class PropertyHolder31 extends app.feed.Component {
}
