package X;

/** The component that MergedComponentBuilder of kind 134 builds (its assignComponent slot takes only this type). */
public class PropertyHolder134 extends app.feed.Component {
}
