/*
 * Click handler for the buttons of a collection actions bottom sheet. The action code chooses the
 * behaviour: any non-zero code asks for delete confirmation, and code 0 opens a dialog for editing
 * the name. Both paths read the sheet's collectionId (and collectionName for edits), turn the id
 * into a string, and hand the work to the sheet's actionsListener, which is cast to
 * CollectionListFragment. The sheet is dismissed after each click, whether or not a dialog was
 * shown.
 */
package app.collection.ui;

import android.content.Context;
import android.view.View;

import app.actions.FragmentAction;
import app.compose.internal.ConfirmCallback;
import app.compose.internal.SwitchTask;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.favorites.CollectionListFragment;
import com.tordenix.mellevo.ui.favorites.actions.CollectionActionsBottomSheet;

import helpers.FirestoreHelper;

import kotlin.jvm.internal.Intrinsics;

import ui.errors.DismissClickListener;
import ui.errors.SwitchClickListener;

public final class CollectionSheetClickListener implements View.OnClickListener {
    /**
     * 0 selects the edit path; every other value selects delete.
     */
    public final int action;
    public final CollectionActionsBottomSheet sheet;

    public CollectionSheetClickListener(CollectionActionsBottomSheet collectionActionsBottomSheet, int i) {
        this.action = i;
        this.sheet = collectionActionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            int i = CollectionActionsBottomSheet.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter(this.sheet, "this$0");
            Number number = this.sheet.collectionId;
            // With no id or no listener, no dialog is shown, but the sheet is still dismissed
            // below.
            if (number != null) {
                long longValue = number.longValue();
                ActionsListener actionsListener = this.sheet.actionsListener;
                if (actionsListener != null) {
                    // The numeric id becomes a decimal string, for example 42 becomes "42",
                    // because the fragment-side callbacks take the id as a string.
                    String valueOf = String.valueOf(longValue);
                    // The cast throws ClassCastException if the listener is any other
                    // ActionsListener implementation.
                    CollectionListFragment collectionListFragment = (CollectionListFragment) actionsListener;
                    Intrinsics.checkNotNullParameter(valueOf, "id");
                    Context requireContext = collectionListFragment.requireContext();
                    // Deletion is deferred: the task is wrapped in the positive button's listener,
                    // so it runs only if the user confirms.
                    SwitchTask deleteTask = new SwitchTask(15, collectionListFragment, valueOf);
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext);
                    materialAlertDialogBuilder.setTitle(R.string.are_you_sure);
                    materialAlertDialogBuilder.setMessage(R.string.delete_collection_confirmation);
                    // Cancelable, so a back press closes the dialog without running the delete
                    // task.
                    materialAlertDialogBuilder.setCancelable(true);
                    materialAlertDialogBuilder.setPositiveButton(R.string.delete, new SwitchClickListener(deleteTask, 2));
                    materialAlertDialogBuilder.setNegativeButton(17039360, new DismissClickListener(3));
                    materialAlertDialogBuilder.show();
                }
            }
            this.sheet.dismiss();
            return;
        }
        int i2 = CollectionActionsBottomSheet.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this.sheet, "this$0");
        Number number2 = this.sheet.collectionId;
        String collectionName = this.sheet.collectionName;
        // Editing needs both the id and the current name, because the name is handed to the input
        // dialog.
        if (!(number2 == null || collectionName == null)) {
            long longValue2 = number2.longValue();
            ActionsListener actionsListener2 = this.sheet.actionsListener;
            if (actionsListener2 != null) {
                String valueOf2 = String.valueOf(longValue2);
                CollectionListFragment collectionListFragment2 = (CollectionListFragment) actionsListener2;
                Intrinsics.checkNotNullParameter(valueOf2, "id");
                Context requireContext2 = collectionListFragment2.requireContext();
                FragmentAction editAction = new FragmentAction(collectionListFragment2, 11);
                String string = requireContext2.getString(R.string.edit_collection);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.edit_collection)");
                // The dialog is stored in the fragment's progressDialog field before it is shown,
                // replacing any dialog held there. collectionName is passed into the dialog, and
                // the confirm callback carries the string id.
                collectionListFragment2.progressDialog = FirestoreHelper.showInputDialog$default(requireContext2, string, null, collectionName, R.string.update, new ConfirmCallback(25, editAction, valueOf2), 4);
                collectionListFragment2.progressDialog.show();
            }
        }
        // Runs on every edit click, even when the id, name or listener was missing.
        this.sheet.dismiss();
    }
}
