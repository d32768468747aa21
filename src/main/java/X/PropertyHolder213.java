package X;

/** The component that MergedComponentBuilder of kind 213 builds (its assignComponent slot takes only this type). */
public class PropertyHolder213 extends app.feed.Component {
}
