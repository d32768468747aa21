package X;

/** The component that MergedComponentBuilder of kind 202 builds (its assignComponent slot takes only this type). */
public class PropertyHolder202 extends app.feed.Component {
}
