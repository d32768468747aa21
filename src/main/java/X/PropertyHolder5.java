package X;

/** The component that MergedComponentBuilder of kind 5 builds (its assignComponent slot takes only this type). */
public class PropertyHolder5 extends app.feed.Component {
}
