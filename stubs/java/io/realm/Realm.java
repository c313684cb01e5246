/**
 * Stand-in for Realm (the served realm-android-library loads librealm-jni.so, built for Android's
 * libc only). An in-memory database with Realm's rules: getDefaultInstance gives this thread's
 * instance of the default configuration (counted: each call needs a close()); an instance is used
 * only on its own thread and not after it is closed; writes happen only inside executeTransaction
 * (one writer per Realm file at a time, rolled back when the transaction throws); objects are
 * stored in insertion order and found again by query or by @PrimaryKey.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Realm implements Closeable {
    private static volatile Context sApplicationContext;
    private static volatile RealmConfiguration sDefaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread;
    private int references;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.getPath());
        this.thread = Thread.currentThread();
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext();
        sApplicationContext = app != null ? app : context;
    }

    static Context applicationContext() {
        return sApplicationContext;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = sDefaultConfiguration;
        if (configuration == null) {
            if (sApplicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    /** A query over the stored objects of clazz. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs transaction as one write: other writers of the same Realm file wait, and if it throws,
     * every change it made is undone before the exception goes on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        if (!configuration.isAllowWritesOnUiThread() && isUiThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be"
                    + " enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        store.writeLock.lock();
        try {
            store.saveState();
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.restoreState();
                throw e;
            }
            store.dropSavedState();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    /**
     * Stores object: a managed object of this Realm is returned as it is; otherwise its fields are
     * copied onto the stored object with the same primary key, or into a new stored object, which
     * is returned.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (object.store == store) return object;
        Class<?> clazz = object.getClass();
        Field pk = RealmStore.primaryKey(clazz);
        if (pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        @SuppressWarnings("unchecked")
        E stored = (E) store.findByPrimaryKey(clazz, RealmStore.get(pk, object));
        if (stored == null) {
            @SuppressWarnings("unchecked")
            E created = (E) newInstance(clazz);
            stored = created;
            // Fields are copied as they are, so a linked object or list is only referenced and is
            // not stored as well. Realm copies the whole object graph.
            RealmStore.copyFields(object, stored);
            store.add(stored);
        } else {
            RealmStore.copyFields(object, stored);
        }
        return stored;
    }

    /** Stores and returns a new object of clazz whose @PrimaryKey field holds primaryKeyValue. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        Field pk = RealmStore.primaryKey(clazz);
        if (pk == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " does not have a primary key defined");
        }
        Object key = convert(primaryKeyValue, pk.getType());
        if (store.findByPrimaryKey(clazz, key) != null) {
            // Realm throws RealmPrimaryKeyConstraintException here. This stub throws a plain
            // IllegalStateException, so a catch for the Realm type never sees it.
            throw new IllegalStateException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
        }
        E object = newInstance(clazz);
        RealmStore.set(pk, object, key);
        store.add(object);
        return object;
    }

    /** Gives back one getDefaultInstance(); the instance is closed when all are given back. */
    @Override
    public void close() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (closed) return;
        if (--references > 0) return;
        closed = true;
        OPEN.get().remove(configuration.getPath());
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkQuery() {
        checkIfValid();
        if (!configuration.isAllowQueriesOnUiThread() && isUiThread()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled. They can be enabled by"
                    + " setting 'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
    }

    private void checkWrite() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static boolean isUiThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return n.longValue();
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Short.class || type == short.class) return n.shortValue();
            if (type == Byte.class || type == byte.class) return n.byteValue();
        }
        if (value != null && !box(type).isInstance(value)) {
            throw new IllegalArgumentException("Primary key value " + value + " does not fit field type " + type.getSimpleName());
        }
        return value;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return Character.class;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
