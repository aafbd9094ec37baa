/*
 * Holds one shared TypeKey built from the Kotlin class object of TargetType.
 */
package app.lookup;

import kotlin.jvm.internal.Reflection;

import app.model.TargetType;

import app.qualifier.TypeKey;

public abstract class ClassRegistry {
    public static final TypeKey HASH_CODE_CLASS = new TypeKey(Reflection.getOrCreateKotlinClass(TargetType.class));
}
