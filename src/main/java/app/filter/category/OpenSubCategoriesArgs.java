/*
 * Carries one required Category in a map under the key "category". It compares by that category
 * and prints itself as ActionOpenSubCategories.
 */
package app.filter.category;

import com.tordenix.mellevo.model.Category;

import java.util.HashMap;

public final class OpenSubCategoriesArgs {

  public final HashMap values;

  public OpenSubCategoriesArgs(Category category) {
    values = new HashMap();
    // A null category is rejected with IllegalArgumentException, so a new instance always holds a
    // category.
    if (category != null) {
      values.put("category", category);
      return;
    }
    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
  }

  public final Category getCategory() {
    return (Category) values.get("category");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || OpenSubCategoriesArgs.class != obj.getClass()) {
      return false;
    }
    OpenSubCategoriesArgs other = (OpenSubCategoriesArgs) obj;
    // Both sides must agree on whether the key is present before their categories are compared
    // with the null-aware checks below.
    if (values.containsKey("category") != other.values.containsKey("category")) {
      return false;
    }
    if (getCategory() != null) {
      if (!getCategory().equals(other.getCategory())) {
        return false;
      }
    } else if (other.getCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The category hash is mixed with the same constant that toString prints as actionId. A null
    // category counts as 0, giving 31*31 plus that constant.
    return (31 + (getCategory() != null ? getCategory().hashCode() : 0)) * 31 + 2131361862;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActionOpenSubCategories(actionId=");
    sb.append(2131361862);
    sb.append("){");
    sb.append("category=");
    sb.append(getCategory());
    sb.append("}");
    return sb.toString();
  }
}
