package app.common.ui;

import enums.EnumValues;

// Maps enum ordinals to the branches of a switch over that enum.
public abstract class EnumSwitchMapping {
    public static final int[] mapping;

    static {
        // The array has one slot per enum value. Index 0 maps to branch 1 and every other slot
        // stays 0.
        int[] ordinals = new int[EnumValues.values(1).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        mapping = ordinals;
    }
}
