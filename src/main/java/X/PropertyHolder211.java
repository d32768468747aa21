package X;

/** The component that MergedComponentBuilder of kind 211 builds (its assignComponent slot takes only this type). */
public class PropertyHolder211 extends app.feed.Component {
}
