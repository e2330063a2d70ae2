/*
 * Holds the views of the collection name dialog. inflate builds the view tree, and the constructor
 * looks up the title, helper text, input layout and edit text by id once, so callers reach them as
 * plain fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordenix.mellevo.R;

/** View binding of the collection name dialog (layout dialog_collection_name). */
public final class CollectionNameBinding {
    public final View root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView helperTextView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;

    private CollectionNameBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.text_title);
        this.helperTextView = root.findViewById(R.id.text_helper);
        this.inputLayout = root.findViewById(R.id.input_layout);
        this.editText = root.findViewById(R.id.edit_text);
    }

    public static CollectionNameBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the root can be handed to a
        // dialog as its content.
        return new CollectionNameBinding(inflater.inflate(R.layout.dialog_collection_name, null, false));
    }
}
