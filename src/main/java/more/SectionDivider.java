/*
 * Field-less marker entry in the more list. All instances compare equal and hash to the help and
 * support string id, which is the title SectionItemList draws for a divider.
 */
package more;

import com.tordenix.mellevo.R;

public final class SectionDivider extends SectionItemOrDivider {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionDivider)) {
            return false;
        }
        ((SectionDivider) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return R.string.help_and_support;
    }

    @Override
    public final String toString() {
        return "SectionDivider(titleRes=2132017396)";
    }
}
