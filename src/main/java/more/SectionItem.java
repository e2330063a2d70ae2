/*
 * Immutable value for one row of the more list: an action type, an icon resource id, a title
 * resource id and an optional subtitle id. Equality and hashing cover all four fields, so rows
 * built from the same values compare equal. That lets the view model's structural state policy
 * treat a rebuilt identical list as unchanged.
 */
package more;

/** Item information for more section. */
public final class SectionItem extends SectionItemOrDivider {
    public final MoreAction type;
    public final int iconRes;
    public final int titleRes;
    /**
     * Null means the row is drawn without a subtitle.
     */
    public final Integer subTitleRes;

    public SectionItem(MoreAction type, int iconRes, int titleRes, Integer subTitleRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionItem)) {
            return false;
        }
        SectionItem sectionItem = (SectionItem) other;
        MoreAction otherType = sectionItem.type;
        if (this.type != otherType) {
            return false;
        }
        if (this.iconRes != sectionItem.iconRes) {
            return false;
        }
        if (this.titleRes != sectionItem.titleRes) {
            return false;
        }
        // areEqual accepts null on either side, so two missing subtitles count as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.subTitleRes, sectionItem.subTitleRes);
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31. A null subtitle adds 0, so such an item hashes to
        // ((type·31 + icon)·31 + title)·31.
        int hashCode = ((((this.type.hashCode() * 31) + this.iconRes) * 31) + this.titleRes) * 31;
        Integer subTitleRes = this.subTitleRes;
        return hashCode + (subTitleRes == null ? 0 : subTitleRes.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionItem(type=" + this.type + ", iconRes=" + this.iconRes + ", titleRes=" + this.titleRes + ", subTitleRes=" + this.subTitleRes + ")";
    }
}
