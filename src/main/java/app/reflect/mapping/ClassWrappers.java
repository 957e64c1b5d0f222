/*
 * Declares a type annotation with a required name and an optional class array, empty by default.
 */
package app.reflect.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)    
@Target(ElementType.TYPE)
public @interface ClassWrappers {
	String name();
	Class<?>[] wrappers() default {};
}
