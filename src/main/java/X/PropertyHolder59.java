package X;

/** The component that MergedComponentBuilder of kind 59 builds (its assignComponent slot takes only this type). */
public class PropertyHolder59 extends app.feed.Component {
}
