// Stand-in for ViewBindingKTX's ViewBindingUtil (obfuscated name kept as the code calls it): inflates the
// ViewBinding class named by the owner's generic superclass (the type argument with a static
// inflate(LayoutInflater, ViewGroup, boolean)).
package com.dylanc.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class Oo_2 {
    /** inflateWithGeneric(genericOwner, inflater, parent, attachToParent) */
    @SuppressWarnings("unchecked")
    public static <VB> VB oo(Object genericOwner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        for (Class<?> c = genericOwner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (!(arg instanceof Class)) continue;
                Method inflate;
                try {
                    inflate = ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                try {
                    return (VB) inflate.invoke(null, inflater, parent, attachToParent);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("There is no generic of ViewBinding.");
    }
}
