package data.result;

import kotlin.collections.EmptyList;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import kotlin.text.StringsKt;

public final class ListParser {

  public final Moshi converter;

  public ListParser(Moshi converter) {
    this.converter = converter;
  }


  /**
   * Parses a JSON array of strings after removing all backslashes.
   * @param str the json string
   * @return the parsed list, or an empty list for empty input or when parsing fails
   */
  public List parseList(String str) {
    // Null or empty input returns the shared EmptyList without creating an adapter.
    if (str == null || str.length() == 0) {
      return EmptyList.INSTANCE;
    }

    JsonAdapter ms = this.converter.adapter(Types.newParameterizedType(List.class, String.class));
    List tt;
    try {
      // Every backslash is removed before parsing. For example, [\"a\"] becomes ["a"], and escapes
      // inside values are dropped too.
      tt = (List) ms.fromJson(StringsKt.replace(str, "\\", "", false));
    } catch (Exception e) {
      tt = EmptyList.INSTANCE;
    }
    return tt;
  }

}
