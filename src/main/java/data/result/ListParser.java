package data.result;

import collections.EmptyList;

import java.util.List;

import json.JsonParser;
import json.ModelAdapter;
import json.TypeUtils;

import text.StringUtils;

public final class ListParser {

  public final JsonParser converter;

  public ListParser(JsonParser converter) {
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

    ModelAdapter ms = this.converter.adapter(TypeUtils.newParameterizedType(List.class, String.class));
    List tt;
    try {
      // Every backslash is removed before parsing. For example, [\"a\"] becomes ["a"], and escapes
      // inside values are dropped too.
      tt = (List) ms.fromJson(StringUtils.replace(str, "\\", ""));
    } catch (Exception e) {
      tt = EmptyList.INSTANCE;
    }
    return tt;
  }

}
