/**
 * Part of the stand-in for the maker's HTTP library: finds the type a callback was made for,
 * i.e. the T of `object : ResultCallback<UserCenterData>(ctx)`, by walking the generic
 * superclasses of the callback's class and substituting type variables on the way.
 */
package com.gardevex.baselib.http.callback;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;

final class TypeArguments {

    private TypeArguments() {
    }

    /** The first type argument that concrete gives to base, or Object when it cannot be known. */
    static Type of(Class<?> concrete, Class<?> base) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Type t = concrete;
        while (t != null) {
            Class<?> raw;
            if (t instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) t;
                raw = (Class<?>) pt.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = pt.getActualTypeArguments();
                Map<TypeVariable<?>, Type> next = new HashMap<>(bindings);
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    next.put(vars[i], substitute(args[i], bindings));
                }
                bindings = next;
            } else if (t instanceof Class) {
                raw = (Class<?>) t;
            } else {
                break;
            }
            if (raw == base) {
                TypeVariable<?>[] vars = base.getTypeParameters();
                Type found = vars.length == 0 ? null : bindings.get(vars[0]);
                return found == null || found instanceof TypeVariable ? Object.class : found;
            }
            t = raw.getGenericSuperclass();
        }
        return Object.class;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound != null ? bound : type;
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return upper.length > 0 ? substitute(upper[0], bindings) : Object.class;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type[] args = pt.getActualTypeArguments();
            Type[] out = new Type[args.length];
            for (int i = 0; i < args.length; i++) {
                Type s = substitute(args[i], bindings);
                out[i] = s instanceof TypeVariable ? Object.class : s;
            }
            return TypeToken.getParameterized(pt.getRawType(), out).getType();
        }
        if (type instanceof GenericArrayType) {
            Type component = substitute(((GenericArrayType) type).getGenericComponentType(), bindings);
            return TypeToken.getArray(component instanceof TypeVariable ? Object.class : component).getType();
        }
        return type;
    }

    /** True for the types whose value is the response text itself. */
    static boolean isText(Type type) {
        return type == String.class || type == Object.class || type == CharSequence.class;
    }
}
