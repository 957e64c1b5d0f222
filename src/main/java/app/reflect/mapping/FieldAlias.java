/*
 * Declares a field annotation holding two optional strings.
 */
package app.reflect.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Recorded in class files, yet not readable through runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)    
@Target(ElementType.FIELD)
public @interface FieldAlias {
	/**
	 * An omitted value becomes the empty string.
	 */
	String className() default "";
    String name() default "";
}
