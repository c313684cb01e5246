/**
 * Stand-in for Realm's RealmQuery (the served Realm needs its Android-only native library): the
 * conditions (all must hold) on the stored objects of one class, run each time the results are
 * read.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, value);
    }

    /** The first stored object (in insertion order) that matches, or null. */
    public E findFirst() {
        realm.checkQuery();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every matching object, as live results: each read runs the query again. */
    public RealmResults<E> findAll() {
        realm.checkQuery();
        return new RealmResults<>(realm, this);
    }

    List<E> run() {
        List<E> out = new ArrayList<>();
        for (E o : realm.store.all(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = same(RealmStore.get(fields.get(i), o), values.get(i));
            }
            if (match) out.add(o);
        }
        return out;
    }

    /**
     * Unlike Realm, which throws on a value of the wrong type for the field, such a value here
     * simply never matches.
     */
    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.checkIfValid();
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            if (stored instanceof Double || stored instanceof Float || wanted instanceof Double) {
                return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) wanted).longValue();
        }
        return Objects.equals(stored, wanted);
    }
}
