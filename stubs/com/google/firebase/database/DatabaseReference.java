// Stand-in for Realtime Database's DatabaseReference: a path in the JSON tree; writes go to the file, single-value listeners run on the main looper.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import tasks.BasicTask;
import tasks.TaskThreads;

public class DatabaseReference {
    // Children come back ordered as the database orders keys: integer keys first, numerically, then the others.
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            boolean ia = isIndex(a);
            boolean ib = isIndex(b);
            if (ia && ib) {
                return Long.compare(Long.parseLong(a), Long.parseLong(b));
            }
            if (ia != ib) {
                return ia ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    public final FirebaseDatabase database;
    public final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    private String[] keys() {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    public DatabaseReference child(String childPath) {
        StringBuilder sb = new StringBuilder(path);
        // Keys are not checked here, so characters the Realtime Database rejects in paths, such as
        // '.', '#', '$', '[' and ']', pass, where the real child throws a DatabaseException.
        for (String key : childPath.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(key);
        }
        return new DatabaseReference(database, sb.toString());
    }

    public String getKey() {
        String[] keys = keys();
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    public DatabaseReference getParent() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : new DatabaseReference(database, slash < 0 ? "" : path.substring(0, slash));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, "");
    }

    public BasicTask<Void> setValue(Object value) {
        BasicTask<Void> task = new BasicTask<>();
        try {
            Object json = toJson(k9.a_2.toPlain(value));
            synchronized (database) {
                JSONObject root = database.readTree();
                String[] keys = keys();
                if (keys.length == 0) {
                    // A scalar written at the root clears the whole tree here, while the real
                    // database stores the scalar as the root value.
                    root = json instanceof JSONObject ? (JSONObject) json : new JSONObject();
                } else {
                    JSONObject node = root;
                    for (int i = 0; i < keys.length - 1; i++) {
                        Object next = node.opt(keys[i]);
                        if (!(next instanceof JSONObject)) {
                            if (json == null) {
                                node = null;
                                break;
                            }
                            next = new JSONObject();
                            node.put(keys[i], next);
                        }
                        node = (JSONObject) next;
                    }
                    if (node != null) {
                        if (json == null) {
                            node.remove(keys[keys.length - 1]);
                            prune(root, keys);
                        } else {
                            node.put(keys[keys.length - 1], json);
                        }
                    }
                }
                database.writeTree(root);
            }
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        TaskThreads.MAIN_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                Object value;
                try {
                    Object node = database.readTree();
                    for (String key : keys()) {
                        node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                    }
                    value = fromJson(node);
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError(-1, e.getMessage()));
                    return;
                }
                listener.onDataChange(new DataSnapshot(DatabaseReference.this, value));
            }
        });
    }

    /** Drops objects left empty along the path, as the database keeps no empty nodes. */
    private static void prune(JSONObject root, String[] keys) {
        for (int depth = keys.length - 1; depth > 0; depth--) {
            JSONObject parent = root;
            for (int i = 0; i < depth - 1 && parent != null; i++) {
                parent = parent.optJSONObject(keys[i]);
            }
            if (parent == null) {
                return;
            }
            JSONObject child = parent.optJSONObject(keys[depth - 1]);
            if (child != null && child.length() == 0) {
                parent.remove(keys[depth - 1]);
            }
        }
    }

    /** Plain value to JSON: maps and lists become objects (lists keyed by index); empty ones become null. */
    private static Object toJson(Object plain) throws Exception {
        if (plain instanceof Map) {
            JSONObject obj = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) plain).entrySet()) {
                Object v = toJson(e.getValue());
                if (v != null) {
                    obj.put(String.valueOf(e.getKey()), v);
                }
            }
            return obj.length() == 0 ? null : obj;
        }
        if (plain instanceof List) {
            JSONObject obj = new JSONObject();
            List<?> list = (List<?>) plain;
            for (int i = 0; i < list.size(); i++) {
                Object v = toJson(list.get(i));
                if (v != null) {
                    obj.put(String.valueOf(i), v);
                }
            }
            return obj.length() == 0 ? null : obj;
        }
        return plain;
    }

    /** JSON to a plain value: objects whose keys are mostly filled indexes become lists, numbers become Long or Double. */
    static Object fromJson(Object json) throws Exception {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject obj = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            boolean allIndexes = obj.length() > 0;
            long maxIndex = -1;
            Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                map.put(key, fromJson(obj.get(key)));
                if (isIndex(key)) {
                    maxIndex = Math.max(maxIndex, Long.parseLong(key));
                } else {
                    allIndexes = false;
                }
            }
            if (allIndexes && maxIndex < 2L * map.size()) {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i <= maxIndex; i++) {
                    list.add(map.get(String.valueOf(i)));
                }
                return list;
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return k9.a_2.toPlain(((Number) json).doubleValue());
        }
        return json;
    }

    static Object childValue(Object value, String key) {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).get(key);
        }
        if (value instanceof List && isIndex(key)) {
            List<?> list = (List<?>) value;
            long index = Long.parseLong(key);
            return index < list.size() ? list.get((int) index) : null;
        }
        return null;
    }

    private static boolean isIndex(String key) {
        // Only keys of up to nine digits count as indexes here, while the real database treats any
        // key that parses as a 32-bit integer this way, so a key such as 1000000000 sorts as a
        // string and never becomes a list slot.
        return key.matches("0|[1-9][0-9]{0,8}");
    }

    @Override
    public String toString() {
        // Gives only the slash-led path, where the real toString gives the full database URL of
        // the location.
        return "/" + path;
    }
}
