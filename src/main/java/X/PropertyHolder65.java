package X;

/** The component that MergedComponentBuilder of kind 65 builds (its assignComponent slot takes only this type). */
public class PropertyHolder65 extends app.feed.Component {
}
