/*
 * Declares a type annotation that needs a method name with no default.
 */
package app.reflect.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class retention hides it from runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)    
@Target(ElementType.TYPE)
public @interface MethodAlias {    
    String methodName();
}
