/*
 * Collects dialog texts, button listeners and cancel behavior in public fields. It turns them into
 * either a platform AlertDialog or a DialogComponent for the component tree. Both methods read the
 * same fields at call time, so callers set the fields first and then pick one method. Each call
 * builds a new object and leaves the fields unchanged, so one builder can produce several dialogs.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.ArrayList;

public final class DialogBuilder {
	public DialogInterface.OnClickListener neutralListener;
	public CharSequence title;
	public DialogInterface.OnClickListener negativeListener;
	public DialogInterface.OnCancelListener cancelListener;
	public DialogInterface.OnClickListener positiveListener;
	public CharSequence neutralText;
	public boolean cancelable;
	public CharSequence positiveText;
	public CharSequence negativeText;
	public CharSequence message;

	/**
	 * Copies every field into a fresh alert builder. Text fields that were never set are passed as
	 * null.
	 */
	public final AlertDialog createDialog(Context context) {
		AlertDialogBuilder2 builder = new AlertDialogBuilder2(context);
		builder.setTitle(this.title);
		builder.setMessage(this.message);
		builder.setNegativeButton(this.negativeText, this.negativeListener);
		builder.setPositiveButton(this.positiveText, this.positiveListener);
		builder.setNeutralButton(this.neutralText, this.neutralListener);
		builder.setCancelable(this.cancelable);
		// The cancel listener is written straight into the builder's params instead of through a
		// setter.
		builder.params.onCancelListener = this.cancelListener;
		return builder.create();
	}

	/**
	 * Builds the component form of the same dialog. The message becomes a text child of the dialog
	 * props, and the title is passed to create separately.
	 */
	public final DialogComponent buildDialogComponent(ComponentContext2 ctx) {
		ArrayList children = new ArrayList();
		ComponentBuilderCBuilderShape1_0S0400000 item = TextBuilderFactory.create(ctx);
		item.ADX(this.message, 5);
		item.AD4(172, 45);
		children.add(item.ACn());
		Context context = ctx.androidContext;
		CharSequence charSeq = this.title;
    ComponentBuilderCBuilderShape1_0S0200000 builder = DialogComponentProps.create(ctx);
		// If the props start with an empty child list, that list is replaced by this one. A
		// non-empty list keeps its entries and gets the message text appended at the end.
		if ((((DialogComponentProps) builder.A01).children.isEmpty())) {
			((DialogComponentProps) builder.A01).children = children;
		}
		else {
			((DialogComponentProps) builder.A01).children.addAll(children);
		}
		// The title, body props and negative button go into create. The neutral, positive and
		// cancel settings are applied to the returned builder before build.
		DialogComponentBuilder builder2 = DialogComponent.create(context, charSeq, (DialogComponentProps) builder.A01, this.negativeText, this.negativeListener);
		builder2.setNeutralButton(this.neutralText, this.neutralListener);
		builder2.setPositiveButton(this.positiveText, this.positiveListener);
		builder2.setCancelable(this.cancelable);
    builder2.setCancelListener(this.cancelListener);
		return builder2.build();
	}
}
