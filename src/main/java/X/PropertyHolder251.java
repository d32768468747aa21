package X;

/** The component that MergedComponentBuilder of kind 251 builds (its assignComponent slot takes only this type). */
public class PropertyHolder251 extends app.feed.Component {
}
