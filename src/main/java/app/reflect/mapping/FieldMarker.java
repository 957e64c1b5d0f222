/*
 * Declares a field annotation with no members, so only its presence is recorded.
 */
package app.reflect.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)    
@Target(ElementType.FIELD)
public @interface FieldMarker {    
	
}
