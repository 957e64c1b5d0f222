/*
 * Declares a field annotation carrying two optional strings.
 */
package app.reflect.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stored in class files only, so runtime reflection won't see it.
 */
@Retention(RetentionPolicy.CLASS)    
@Target(ElementType.FIELD)
public @interface FieldMapping {    
	String className() default "";
    String name() default "";
}
