package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bl.twd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Every binding of com.bl.twd.binding inflates its layout, and each view it binds lies in that layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so layouts with AppCompat widgets inflate against an
        // AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory, which must be the module root. Otherwise
        // list() returns null and the sort throws.
        String[] files = new File("src/main/java/com/bl/twd/binding").list();
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            // Takes only names whose single dot starts ".java". "FooBinding.java" passes;
            // "Foo.Bar.java" does not.
            if (!file.endsWith(".java") || file.indexOf('.') != file.length() - 5) continue;
            String name = file.substring(0, file.length() - 5);
            count++;
            try {
                Class<?> type = Class.forName("com.bl.twd.binding." + name);
                Object binding = inflate(type, inflater, new FrameLayout(activity));
                View root = rootOf(binding);
                if (root == null) {
                    failures.add(name + ": getRoot() is null");
                    continue;
                }
                // getFields returns public fields only, and those are the bound views and included
                // bindings.
                for (Field field : type.getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    Object value = field.get(binding);
                    // A field that is itself a binding is checked through its root view.
                    View view = value instanceof View ? (View) value : value != null ? rootOf(value) : null;
                    if (view != null && !within(view, root)) failures.add(name + "." + field.getName() + ": not a view of the root");
                }
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside inflate or getRoot, so the failure names the
                // real cause.
                failures.add(name + ": " + e.getCause());
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // Every failure is collected first, so one run lists all broken bindings.
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Prefers inflate(inflater). Only when no such method exists does it fall back to the
     * three-argument form with attachToParent false, or the two-argument form. There are two loops
     * so the choice does not depend on the order of getMethods.
     */
    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        for (Method m : type.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || !m.getName().equals("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1) return m.invoke(null, inflater);
        }
        for (Method m : type.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || !m.getName().equals("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 3) return m.invoke(null, inflater, parent, false);
            if (p.length == 2) return m.invoke(null, inflater, parent);
        }
        throw new NoSuchMethodException(type.getName() + ".inflate");
    }

    /**
     * Returns null for objects without getRoot, so such fields are skipped rather than failed.
     */
    private static View rootOf(Object binding) throws Exception {
        Method getRoot;
        try {
            getRoot = binding.getClass().getMethod("getRoot");
        } catch (NoSuchMethodException e) {
            return null;
        }
        return (View) getRoot.invoke(binding);
    }

    /**
     * Walks up the parents. It is true when the view is the root or lies below it, and false once
     * the parent is not a View; a null parent also fails instanceof.
     */
    private static boolean within(View view, View root) {
        for (View v = view; ; v = (View) v.getParent()) {
            if (v == root) return true;
            if (!(v.getParent() instanceof View)) return false;
        }
    }
}
