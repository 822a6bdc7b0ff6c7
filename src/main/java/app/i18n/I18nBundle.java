/*
 * Marks a field, local variable or parameter with the name of the resource bundle it belongs to.
 */
package app.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class retention keeps the annotation in class files but hides it from runtime reflection.
 */
@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface I18nBundle {
    String resourceBundle();
}
