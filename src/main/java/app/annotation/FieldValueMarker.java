/*
 * Field annotation with an optional string value; SOURCE retention drops it before class files are
 * written.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记字段，可带一个字符串值
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface FieldValueMarker {
    String value() default "";
}
