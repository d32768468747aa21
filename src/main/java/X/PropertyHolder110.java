package X;

/** The component that MergedComponentBuilder of kind 110 builds (its assignComponent slot takes only this type). */
public class PropertyHolder110 extends app.feed.Component {
}
