/**
 * Stand-in for Realm's @PrimaryKey (the served Realm needs its Android-only native library):
 * marks the field that identifies an object; copyToRealmOrUpdate updates the stored object with
 * the same value, createObject refuses a value already stored.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
