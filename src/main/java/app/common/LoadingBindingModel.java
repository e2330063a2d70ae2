package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.p_2;
import com.tordenix.mellevo.R;

/**
 * Loading row with no bound fields, so equality, hashing and binding depend only on the superclass
 * and the layout.
 */
public final class LoadingBindingModel extends DataBindingEpoxyModel implements GeneratedModel {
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
    if (!(o instanceof LoadingBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ((LoadingBindingModel) o).getClass();
    return true;
  }

  @Override
  public final int hashCode() {
    // Every field step adds 0, so the result is super.hashCode() * 31^4. For example, a super hash
    // of 1 gives 923521; larger values wrap on int overflow.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public final int i() {
    // The layout resource inflated for this row.
    return R.layout.epoxy_item_loading;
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
    return "LoadingBindingModel_{}" + super.toString();
  }

  @Override
  public final void u(Object object) {
    ((p_2) object).a.Q1();
  }

  /**
   * No data variables to set, so binding does nothing.
   */
  @Override
  public final void y(ViewDataBinding binding) {}

  @Override
  public final void z(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type returns without calling y. Because y is empty, that is the
    // same as a full bind.
    if (!(previousModel instanceof LoadingBindingModel)) {
      return;
    }
    LoadingBindingModel previous = (LoadingBindingModel) previousModel;
  }
}
