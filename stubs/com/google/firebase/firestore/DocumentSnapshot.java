// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firebase Firestore). toObject maps
// the stored fields onto a class with a no-argument constructor, field by field, as Firestore does.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a stored field map, which is null for a missing document. toObject builds the class
 * through its no-argument constructor. It then sets each non-static declared field, in the class
 * and its superclasses, whose name is a key. Numbers, maps and lists are converted by the field's
 * generic type.
 */
public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata();
    }

    /** Null when the document doesn't exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : valueType.cast(toBean(data, valueType));
    }

    private static Object toBean(Map<?, ?> fields, Class<?> type) {
        try {
            Object bean = type.getDeclaredConstructor().newInstance();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!fields.containsKey(field.getName()) || java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(bean, convert(fields.get(field.getName()), field.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (value instanceof Number) {
            Number n = (Number) value;
            // Out-of-range values wrap silently here, where Firestore's mapper throws.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
        } else if (value instanceof Map && Map.class.isAssignableFrom(raw)) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(e.getKey(), args == null ? e.getValue() : convert(e.getValue(), args[1]));
            }
            return map;
        } else if (value instanceof Map) {
            return toBean((Map<?, ?>) value, raw);
        } else if (value instanceof List && args != null) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(convert(item, args[0]));
            return list;
        }
        return value;
    }
}
