/*
 * Holds the bottom navigation view for a subclass binding and registers no observable fields with
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding class for layouts with a BottomNavigationView.
 */
public abstract class BottomNavBindingBase extends ViewDataBinding {

  /**
   * Final and assigned once, from whatever view the subclass passes in.
   */
  public final BottomNavigationView bottomNavigation;

  public BottomNavBindingBase(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, 0);
      this.bottomNavigation = bottomNavigation;
    }
}
