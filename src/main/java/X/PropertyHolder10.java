package X;

/** The component that MergedComponentBuilder of kind 10 builds (its assignComponent slot takes only this type). */
public class PropertyHolder10 extends app.feed.Component {
}
