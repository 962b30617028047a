// Stand-in for Realtime Database's CustomClassMapper: plain values (maps, lists, strings, numbers, booleans) to and from model classes.
package k9;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Throws IllegalArgumentException where CustomClassMapper throws DatabaseException.
 */
public class a_2 {

    /** Converts a plain value to the given class. */
    public static <T> T b(Object value, Class<T> type) {
        return (T) toType(value, type);
    }

    /** Converts a plain value to the given (possibly generic) type. */
    public static Object toType(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            Type[] args = p.getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                for (Object item : elements(value)) {
                    list.add(toType(item, args[0]));
                }
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, Object> e : asMap(value).entrySet()) {
                    map.put(e.getKey(), toType(e.getValue(), args[1]));
                }
                return map;
            }
            return toType(value, raw);
        }
        if (type instanceof WildcardType) {
            return toType(value, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return value;
        }
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Arrays are not supported, use Lists instead");
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) {
            return value;
        }
        if (c == String.class) {
            // CustomClassMapper throws unless the value is a String; this stub stringifies
            // anything, so 5L gives "5".
            return value instanceof String ? value : String.valueOf(value);
        }
        if (c == Boolean.class || c == boolean.class) {
            // Parses text where CustomClassMapper requires a Boolean, so "yes" gives false.
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        if (c == Integer.class || c == int.class) {
            // Narrows out-of-range longs silently, where CustomClassMapper throws; non-numbers
            // fail with ClassCastException here.
            return ((Number) value).intValue();
        }
        if (c == Long.class || c == long.class) {
            return ((Number) value).longValue();
        }
        if (c == Double.class || c == double.class) {
            return ((Number) value).doubleValue();
        }
        if (c == Float.class || c == float.class) {
            return ((Number) value).floatValue();
        }
        if (c == Short.class || c == short.class) {
            return ((Number) value).shortValue();
        }
        if (c == Byte.class || c == byte.class) {
            return ((Number) value).byteValue();
        }
        if (c == Character.class || c == char.class) {
            return String.valueOf(value).charAt(0);
        }
        if (c.isEnum()) {
            return Enum.valueOf((Class<Enum>) c, String.valueOf(value));
        }
        if (Collection.class.isAssignableFrom(c)) {
            return new ArrayList<>(elements(value));
        }
        if (Map.class.isAssignableFrom(c)) {
            return new HashMap<>(asMap(value));
        }
        if (c.isArray()) {
            throw new IllegalArgumentException("Arrays are not supported, use Lists instead");
        }
        return toBean(asMap(value), c);
    }

    private static List<Object> elements(Object value) {
        // A map is read as its values, where CustomClassMapper expects a List and throws.
        if (value instanceof List) {
            return (List<Object>) value;
        }
        return new ArrayList<>(asMap(value).values());
    }

    private static Map<String, Object> asMap(Object value) {
        if (value instanceof Map) {
            return (Map<String, Object>) value;
        }
        // CustomClassMapper requires a Map; here ["a", null, "c"] gives {"0": "a", "2": "c"}.
        if (value instanceof List) {
            Map<String, Object> map = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    map.put(String.valueOf(i), list.get(i));
                }
            }
            return map;
        }
        throw new IllegalArgumentException("Can't convert object of type " + value.getClass().getName() + " to a map");
    }

    private static Object toBean(Map<String, Object> values, Class<?> c) {
        Object bean;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + c.getName() + " does not define a no-argument constructor.", e);
        }
        // Keys without a setter or field are dropped with no warning, and @PropertyName or
        // @Exclude is not read, unlike CustomClassMapper.
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String name = e.getKey();
            try {
                Method setter = findSetter(c, name);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, toType(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = findField(c, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, toType(e.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("Could not set property " + name + " on " + c.getName(), ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().startsWith("set") && m.getParameterTypes().length == 1
                        && !Modifier.isStatic(m.getModifiers()) && name.equals(propertyName(m.getName().substring(3)))) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Lower-cases the leading capitals of a getter or setter name, as "Name" -> "name", "URL" -> "url". */
    private static String propertyName(String rest) {
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /** Converts maps, lists, strings, numbers, booleans, enums and model objects to plain values. */
    public static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E18) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // CustomClassMapper rejects Characters; this stub turns 'x' into "x".
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = toPlain(e.getValue());
                if (v != null) {
                    // Keys go through String.valueOf, where CustomClassMapper rejects non-String
                    // keys.
                    map.put(String.valueOf(e.getKey()), v);
                }
            }
            return map;
        }
        // Any Collection passes here; CustomClassMapper serializes only Lists.
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        // CustomClassMapper throws on arrays; this stub turns them into lists.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(toPlain(Array.get(value, i)));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        try {
            for (Method m : value.getClass().getMethods()) {
                if (m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0) {
                    continue;
                }
                String name = m.getName();
                String property;
                if (name.startsWith("get") && name.length() > 3) {
                    property = propertyName(name.substring(3));
                } else if (name.startsWith("is") && name.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                    property = propertyName(name.substring(2));
                } else {
                    continue;
                }
                Object v = toPlain(m.invoke(value));
                if (v != null) {
                    map.put(property, v);
                }
            }
            for (Field f : value.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !map.containsKey(f.getName())) {
                    Object v = toPlain(f.get(value));
                    if (v != null) {
                        map.put(f.getName(), v);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of class " + value.getClass().getName(), e);
        }
        return map;
    }
}
