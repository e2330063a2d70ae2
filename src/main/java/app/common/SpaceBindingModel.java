package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.p_2;
import com.tordenix.mellevo.R;

/**
 * Spacer row with no fields of its own. equals and hashCode reduce to the superclass.
 */
public final class SpaceBindingModel extends DataBindingEpoxyModel implements GeneratedModel {
  @Override
  public final void a(Object object, int position) {
    p_2 holder = (p_2) object;
    v(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object object) {
    p_2 holder = (p_2) object;
    v(position, "The model was changed during the bind call.");
  }

  @Override
  public final void c(EpoxyController controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ((SpaceBindingModel) o).getClass();
    return true;
  }

  @Override
  public final int hashCode() {
    // Same shape as the other binding models, with all field terms 0. A super hash of 2 gives 2 *
    // 923521 = 1847042.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public final int i() {
    // Layout resource for the spacer row.
    return R.layout.epoxy_item_space;
  }

  @Override
  public final void l(long id) {
    super.l(id);
  }

  @Override
  public final void r(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    p_2 holder = (p_2) object;
  }

  @Override
  public final void s(Object object) {
    p_2 holder = (p_2) object;
  }

  @Override
  public final String toString() {
    return "SpaceBindingModel_{}" + super.toString();
  }

  @Override
  public final void u(Object object) {
    ((p_2) object).a.Q1();
  }

  /**
   * Nothing to push into the binding for this model.
   */
  @Override
  public final void y(ViewDataBinding binding) {}

  @Override
  public final void z(ViewDataBinding binding, EpoxyModel previousModel) {
    // Only a previous SpaceBindingModel is accepted, and it has no fields to diff.
    if (!(previousModel instanceof SpaceBindingModel)) {
      return;
    }
    SpaceBindingModel previous = (SpaceBindingModel) previousModel;
  }
}
