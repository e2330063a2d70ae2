/*
 * Positive-button handler for the collection name dialog. It reads the text field and shows an
 * inline error when the text is empty; otherwise it passes the text to the optional onConfirm
 * callback and closes the dialog. Because it replaces the button's default handling, the dialog
 * stays open on empty input.
 */
package app.common.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tordenix.mellevo.R;

import databinding.CollectionNameBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionNameClickListener implements View.OnClickListener {
    public final CollectionNameBinding binding;
    public final Context context;
    public final Function1 onConfirm;
    public final AlertDialog dialog;

    public CollectionNameClickListener(CollectionNameBinding collectionNameBinding, Context context, Function1 onConfirm, AlertDialog alertDialog) {
        this.binding = collectionNameBinding;
        this.context = context;
        this.onConfirm = onConfirm;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CollectionNameBinding collectionNameBinding = this.binding;
        Intrinsics.checkNotNullParameter(collectionNameBinding, "$binding");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        CharSequence charSequenceValueOf = String.valueOf(collectionNameBinding.editText.getText());
        // Only the empty string is rejected; a whitespace-only name such as "  " has length 2 and
        // is accepted.
        if (charSequenceValueOf.length() == 0) {
            collectionNameBinding.inputLayout.setError(context.getString(R.string.error_message_enter_collection_name));
        } else {
            Function1 onConfirm = this.onConfirm;
            // A null callback still dismisses the dialog, just without delivering the name.
            if (onConfirm != null) {
                onConfirm.invoke(charSequenceValueOf);
            }
            alertDialog.dismiss();
        }
    }
}
