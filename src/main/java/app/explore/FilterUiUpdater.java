/*
 * Callback that pushes a value from the filter screen into its toolbar binding. Depending on the
 * kind given at construction, the value becomes the toolbar title or the apply button's enabled
 * state.
 */
package app.explore;

import app.boot.BaseActivity;

import app.binding.ToolbarApplyBindingBase;

import callbacks.ValueCallback;

import com.tordenix.mellevo.ui.filter.FilterActivity;

import core.UnitValue;

import lambdas.FunctionBase;

public final class FilterUiUpdater extends FunctionBase implements ValueCallback {
    // 0 sets the toolbar title, any other value toggles the apply button
    public final int kind;
    public final FilterActivity activity;

    public FilterUiUpdater(FilterActivity filterActivity, int kind) {
        // Arity 1, matching the single value invoke receives.
        super(1);
        this.kind = kind;
        this.activity = filterActivity;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0: {
                // For kind 0 the value must be a String or null, or the cast throws.
                String title = (String) value;
                ((ToolbarApplyBindingBase) baseActivity.getBinding()).toolbar.setTitle(title);
                return unit;
            }
            default: {
                // The value must be a non-null Boolean here: null fails on unboxing and any other
                // type fails on the cast.
                Boolean enable = (Boolean) value;
                ((ToolbarApplyBindingBase) baseActivity.getBinding()).applyButton.setEnabled(enable.booleanValue());
                return unit;
            }
        }
    }
}
