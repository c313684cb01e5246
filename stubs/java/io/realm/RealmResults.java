/**
 * Stand-in for Realm's RealmResults (the served Realm needs its Android-only native library): the
 * live result of a query; size() and get() run it again, so they see every change stored since.
 * Iteration goes over the objects matching when it starts.
 */
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return query.run().get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return query.run().size();
    }

    @Override
    public Iterator<E> iterator() {
        realm.checkIfValid();
        return query.run().iterator();
    }
}
