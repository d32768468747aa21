package X;

/** The component that MergedComponentBuilder of kind 126 builds (its assignComponent slot takes only this type). */
public class PropertyHolder126 extends app.feed.Component {
}
