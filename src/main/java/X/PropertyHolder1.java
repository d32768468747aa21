package X;

/** The component that MergedComponentBuilder of kind 1 builds (its assignComponent slot takes only this type). */
public class PropertyHolder1 extends app.feed.Component {
}
