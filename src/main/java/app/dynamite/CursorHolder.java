/*
 * Mutable holder whose public field passes a database Cursor between callers.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
