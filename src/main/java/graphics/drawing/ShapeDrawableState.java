/*
 * Holds the shared drawing parameters of a ShapeDrawable, such as shape model, shadow, colors,
 * tint, scale, padding, elevation, translation and paint style, so drawables can be built from one
 * state. The copy constructor duplicates a state, and newDrawable wraps this object in a new
 * ShapeDrawable.
 */
package graphics.drawing;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shadows.ShadowDelegate;

public class ShapeDrawableState extends Drawable.ConstantState {

    public ShapeAppearanceModel shapeModel;
    public ShadowDelegate shadowDelegate;
    public int alpha;
    public ColorStateList strokeColor;
    public float cornerSize;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public float scaleX;
    public float scaleY;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public float translationX;
    public float translationY;
    public ColorStateList fillColor;
    public ColorStateList rippleColor;
    public float elevation;
    public Rect paddingRect;
    public boolean visible;
    public Paint.Style paintStyle;


    /**
     * Starts from neutral values: full opacity 255, unit scale, no translation, padding or
     * elevation, SRC_IN tint mode and fill-and-stroke paint. fillColor, rippleColor and cornerSize
     * keep their Java defaults of null and 0.
     */
    public ShapeDrawableState(ShapeAppearanceModel shapeModel) {
        strokeColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        paddingRect = null;
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        elevation = 0f;
        translationX = 0f;
        translationY = 0f;
        paddingLeft = 0;
        paddingTop = 0;
        paddingRight = 0;
        paddingBottom = 0;
        visible = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        shadowDelegate = null;
    }

    /**
     * Resets every field to the same defaults as the other constructor, then copies each one from
     * orig. Object fields such as shapeModel, shadowDelegate and the color lists are shared by
     * reference, not cloned.
     */
    public ShapeDrawableState(ShapeDrawableState orig) {
        fillColor = null;
        strokeColor = null;
        rippleColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        paddingRect = null;
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        elevation = 0f;
        translationX = 0f;
        translationY = 0f;
        paddingLeft = 0;
        paddingTop = 0;
        paddingRight = 0;
        paddingBottom = 0;
        visible = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        shapeModel = orig.shapeModel;
        shadowDelegate = orig.shadowDelegate;
        cornerSize = orig.cornerSize;
        fillColor = orig.fillColor;
        strokeColor = orig.strokeColor;
        tintMode = orig.tintMode;
        tintList = orig.tintList;
        alpha = orig.alpha;
        scaleX = orig.scaleX;
        paddingRight = orig.paddingRight;
        paddingLeft = orig.paddingLeft;
        visible = orig.visible;
        scaleY = orig.scaleY;
        elevation = orig.elevation;
        translationX = orig.translationX;
        translationY = orig.translationY;
        paddingTop = orig.paddingTop;
        paddingBottom = orig.paddingBottom;
        rippleColor = orig.rippleColor;
        paintStyle = orig.paintStyle;
        // paddingRect is the one field duplicated into a new Rect, so changing this state's
        // padding rectangle leaves orig's untouched; a null one stays null.
        if (orig.paddingRect != null) {
            paddingRect = new Rect(orig.paddingRect);
        }
    }

    @Override
    public Drawable newDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(this);
        // The new drawable shares this state object and starts with its mutated flag set.
        shapeDrawable.mutated = true;
        return shapeDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

}
