/*
 * Single-method contract that produces an image object from a packed size, load options and a
 * density.
 */
package app.mellevo.ui;

import unit.Density;
import unit.LoadOptions;

public interface ImageLoader {
    com.bumptech.glide.g_2 loadImage(long size, LoadOptions loadOptions, Density density);
}
