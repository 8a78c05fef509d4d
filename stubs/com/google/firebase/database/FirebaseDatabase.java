// Stand-in for Firebase (not available here): the realtime database.
// There is no Firebase backend here: this is an in-memory tree, empty until something is set, whose
// listeners get what is stored. a() is the shared instance, b(path) a reference to a location.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Keys sort as plain strings here, so "10" comes before "2"; the Firebase realtime database
     * orders keys that parse as integers numerically, ahead of other keys.
     */
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Object[]> listeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase a() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference b(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    private static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
        notifyLater(path, listener);
    }

    synchronized void set(String path, Object value) {
        Object stored = copy(value);
        if (path.isEmpty()) {
            root.clear();
            if (stored instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) stored).entrySet()) {
                    root.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        } else {
            String[] parts = path.split("/");
            TreeMap<String, Object> node = root;
            for (int i = 0; i < parts.length - 1; i++) {
                Object child = node.get(parts[i]);
                if (!(child instanceof TreeMap)) {
                    child = new TreeMap<String, Object>();
                    node.put(parts[i], child);
                }
                @SuppressWarnings("unchecked")
                TreeMap<String, Object> next = (TreeMap<String, Object>) child;
                node = next;
            }
            if (stored == null) {
                node.remove(parts[parts.length - 1]);
            } else {
                node.put(parts[parts.length - 1], stored);
            }
        }
        // Every listener at, above or below the changed location gets the new value.
        for (Object[] entry : new ArrayList<>(listeners)) {
            String listened = (String) entry[0];
            // Listeners are told even when the value they watch did not change; Firebase fires
            // value events only on an actual change.
            if (listened.isEmpty() || path.isEmpty() || listened.equals(path)
                    || listened.startsWith(path + "/") || path.startsWith(listened + "/")) {
                notifyLater(listened, (ValueEventListener) entry[1]);
            }
        }
    }

    private void notifyLater(String path, ValueEventListener listener) {
        Object value = copy(get(path));
        main.post(() -> listener.onDataChange(new DataSnapshot(value)));
    }

    private synchronized Object get(String path) {
        Object node = root;
        if (path.isEmpty()) {
            return node;
        }
        for (String part : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    /** Deep copy with maps turned into sorted maps, so snapshots never change later. */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = copy(e.getValue());
                if (v != null) {
                    out.put(String.valueOf(e.getKey()), v);
                }
            }
            return out;
        }
        if (value instanceof List) {
            TreeMap<String, Object> out = new TreeMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = copy(list.get(i));
                if (v != null) {
                    out.put(String.valueOf(i), v);
                }
            }
            return out;
        }
        // Other objects are stored as they are; Firebase turns a custom class into a map of its
        // public properties when it is set.
        return value;
    }
}
