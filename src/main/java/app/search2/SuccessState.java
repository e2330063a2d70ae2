/*
 * Successful sections result whose list, checked to be non-null, feeds the adapter and the
 * published section count.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessState extends SearchState {

  public final List sections;

  public SuccessState(List list) {
    super();
    Intrinsics.checkNotNullParameter(list, "list");
    this.sections = list;
  }
}
