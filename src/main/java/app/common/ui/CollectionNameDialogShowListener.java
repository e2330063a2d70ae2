/*
 * Runs once the collection name dialog is shown, filling its bound views and wiring the positive
 * button. It sets the title and shows the helper text only when that text is non-empty. It
 * pre-fills the edit text with the initial text and puts the cursor at the end, then installs
 * CollectionNameClickListener on the positive button. The button is fetched in onShow because an
 * AlertDialog creates its buttons only once it is shown.
 */
package app.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import databinding.CollectionNameBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionNameDialogShowListener implements DialogInterface.OnShowListener {
    public final CollectionNameBinding binding;
    public final Context context;
    public final AlertDialog dialog;
    public final String helperText;
    public final Function1 onConfirm;
    public final String title;
    public final String initialText;

    /**
     * Argument order is binding, title, initial text, dialog, helper text, context, callback; the
     * two unnamed strings go to initialText and helperText respectively.
     */
    public CollectionNameDialogShowListener(CollectionNameBinding binding,
                                            String title,
                                            String str,
                                            AlertDialog dialog,
                                            String str2,
                                            Context context,
                                            Function1 onConfirm) {
        this.binding = binding;
        this.title = title;
        this.initialText = str;
        this.dialog = dialog;
        this.helperText = str2;
        this.context = context;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CollectionNameBinding collectionNameBinding = this.binding;
        String str = this.title;

        Intrinsics.checkNotNullParameter(collectionNameBinding, "$binding");
        Intrinsics.checkNotNullParameter(str, "$title");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        collectionNameBinding.titleView.setText(str);
        AppCompatTextView appCompatTextView = collectionNameBinding.helperTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "buildCollectionNameDialog$lambda$5$lambda$1");
        String str2 = this.helperText;
        // Null helper text is treated as empty, so the view is hidden.
        if (str2 == null) {
            str2 = "";
        }
        // GONE rather than INVISIBLE, so a hidden helper takes no space in the layout.
        appCompatTextView.setVisibility(str2.length() > 0 ? View.VISIBLE : View.GONE);
        appCompatTextView.setText(this.helperText);
        String str3 = this.initialText;
        if (str3 != null) {
            // Empty initial text is skipped and the field is left as inflated. For example,
            // "Trips" is set and the selection goes to 5, after its last character.
            String str5 = str3.length() > 0 ? str3 : null;
            if (str5 != null) {
                TextInputEditText textInputEditText = collectionNameBinding.editText;
                textInputEditText.setText(str5);
                textInputEditText.setSelection(str5.length());
            }
        }
        Button button = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Replaces the button's own click handling, so an empty name can be rejected without
        // closing the dialog.
        button.setOnClickListener(new CollectionNameClickListener(collectionNameBinding, this.context, this.onConfirm, this.dialog));
    }
}
