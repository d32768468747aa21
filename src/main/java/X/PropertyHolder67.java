package X;

/** The component that MergedComponentBuilder of kind 67 builds (its assignComponent slot takes only this type). */
public class PropertyHolder67 extends app.feed.Component {
}
