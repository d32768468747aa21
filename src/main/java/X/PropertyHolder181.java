package X;

/** The component that MergedComponentBuilder of kind 181 builds (its assignComponent slot takes only this type). */
public class PropertyHolder181 extends app.feed.Component {
}
