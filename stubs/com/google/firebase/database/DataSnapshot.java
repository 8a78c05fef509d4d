// Stand-in for Firebase (not available here): an immutable copy of the data at a database location.
// a.b is its node.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    public final IndexedNode a;

    DataSnapshot(Object value) {
        this.a = new IndexedNode(new Node(value));
    }

    public DataSnapshot child(String path) {
        Object value = a.b.getValue();
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
        }
        return new DataSnapshot(value);
    }

    /** The children, in key order (stored maps are sorted). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        Object value = a.b.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(e.getValue()));
            }
        }
        return children;
    }

    /** The value as the given type: a String, a number or Boolean, or a class filled field by field. */
    public <T> T getValue(Class<T> valueType) {
        return convert(a.b.getValue(), valueType);
    }

    /** Same as getValue(valueType) (the name the shrunk build gives it). */
    public <T> T c(Class<T> valueType) {
        return getValue(valueType);
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value) && !(value instanceof Map)) {
            return (T) value;
        }
        if (type == String.class) {
            if (value instanceof Map) {
                throw new DatabaseException("Failed to convert a map to String");
            }
            // Numbers and booleans are turned into their text here; Firebase's own class mapper
            // throws a DatabaseException when a non-String value is read as String.
            return (T) String.valueOf(value);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(n.intValue());
            }
            if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(n.longValue());
            }
            if (type == Double.class || type == double.class) {
                return (T) Double.valueOf(n.doubleValue());
            }
            if (type == Float.class || type == float.class) {
                return (T) Float.valueOf(n.floatValue());
            }
        }
        if (value instanceof Map) {
            return toBean((Map<?, ?>) value, type);
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }

    private static <T> T toBean(Map<?, ?> map, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                // Every declared non-static field is set straight from the matching key, private
                // ones included; Firebase's class mapper fills only public fields and setters.
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !map.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object fieldValue = convert(map.get(field.getName()), box(field.getType()));
                    if (fieldValue != null || !field.getType().isPrimitive()) {
                        field.set(bean, fieldValue);
                    }
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type;
    }
}
