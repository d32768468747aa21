package X;

/** The component that MergedComponentBuilder of kind 113 builds (its assignComponent slot takes only this type). */
public class PropertyHolder113 extends app.feed.Component {
}
