/*
 * Marks a field to be filled with a view found by id and, optionally, names a method to call when
 * that view is clicked.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注需要绑定的控件及其点击方法。
 **/
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int viewId() default Integer.MIN_VALUE;

    String clickMethodName() default "DEFAULT_ONCLICK";
}
