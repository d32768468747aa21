package X;

/** The component that MergedComponentBuilder of kind 195 builds (its assignComponent slot takes only this type). */
public class PropertyHolder195 extends app.feed.Component {
}
