/*
 * Declares a field annotation with two optional strings.
 */
package app.reflect.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class retention keeps it out of runtime reflection results.
 */
@Retention(RetentionPolicy.CLASS)    
@Target(ElementType.FIELD)
public @interface FieldBinding {    
	/**
	 * Both members default to empty strings.
	 */
	String className() default "";
    String name() default "";
}
