/*
 * Holds ATTRS, a shared one-element array of attribute ids.
 */
package app.common;

public abstract class ThemeAttributes {
  public static final int[] ATTRS = {2130968643};
}
