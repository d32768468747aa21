package X;

/** The component that MergedComponentBuilder of kind 165 builds (its assignComponent slot takes only this type). */
public class PropertyHolder165 extends app.feed.Component {
}
