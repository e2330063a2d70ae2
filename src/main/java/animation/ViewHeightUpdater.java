package animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animator listener that sets the view's layout height to the animated int value. Kind 4 is the
 * only kind the code builds.
 */
public final class ViewHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewHeightUpdater(View view, int kind) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        view.requestLayout();
    }
}
