/**
 * Part of the in-memory stand-in for Realm (the served Realm needs its Android-only native
 * library): the data of one Realm file (one per configuration path, shared by every Realm instance
 * and thread that opens it), kept in memory for the life of the process. One writer at a time;
 * a transaction records the objects' field values first and puts them back if it fails.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** The stored objects of clazz, in insertion order (a copy). */
    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        List<E> out = new ArrayList<>();
        if (table != null) {
            for (RealmObject o : table) out.add(clazz.cast(o));
        }
        return out;
    }

    synchronized void add(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
        object.store = this;
    }

    synchronized RealmObject findByPrimaryKey(Class<?> clazz, Object key) {
        Field pk = primaryKey(clazz);
        List<RealmObject> table = tables.get(clazz);
        if (pk == null || table == null) return null;
        for (RealmObject o : table) {
            if (Objects.equals(get(pk, o), key)) return o;
        }
        return null;
    }

    /** Called by the writer holding writeLock, before its transaction runs. */
    synchronized void saveState() {
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            List<Field> fields = fields(e.getKey());
            for (RealmObject o : e.getValue()) {
                Object[] values = new Object[fields.size()];
                // Values are saved by reference, so a list or other mutable field changed in place
                // stays changed after a rollback. Realm undoes every write.
                for (int i = 0; i < values.length; i++) values[i] = get(fields.get(i), o);
                savedValues.put(o, values);
            }
        }
    }

    /** Keeps what the transaction wrote. */
    synchronized void dropSavedState() {
        savedTables = null;
        savedValues = null;
    }

    /** Puts back the objects and field values saved by saveState. */
    synchronized void restoreState() {
        if (savedTables == null) return;
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject o : table) {
                if (!savedValues.containsKey(o)) o.store = null;
            }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> e : savedValues.entrySet()) {
            List<Field> fields = fields(e.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) set(fields.get(i), e.getKey(), e.getValue()[i]);
        }
        dropSavedState();
    }

    /** The persisted fields of a model class: every non-static, non-transient field below RealmObject. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies every persisted field of from into to (same class). */
    static void copyFields(RealmObject from, RealmObject to) {
        for (Field f : fields(from.getClass())) set(f, to, get(f, from));
    }
}
