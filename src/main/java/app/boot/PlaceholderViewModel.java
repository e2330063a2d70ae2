/*
 * View model with no state or behavior beyond BaseViewModel.
 */
package app.boot;

public final class PlaceholderViewModel extends BaseViewModel {
}
