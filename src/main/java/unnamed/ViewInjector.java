/*
 * Uses reflection to fill fields marked with ViewInject with views found by id, and to attach
 * click listeners that call a named method. bindViews looks views up in an Activity, while
 * bindViewsTo looks them up under a given root and works on any object. Both walk from the
 * object's class up through every superclass, because getDeclaredFields returns only one class's
 * own fields.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 按 {@link ViewInject} 注解绑定控件及点击方法。
 **/
public class ViewInjector {


    //绑定所有控件
    public static void bindViews(Activity activity) {

        Class<?> clazz = activity.getClass();

        do {

            Field[] fields = clazz.getDeclaredFields();

            for (int i = 0; fields != null && i < fields.length; i++) {
                Field field = fields[i];
                ViewInject anno = field.getAnnotation(ViewInject.class);
                if (anno == null) {
                    continue;
                }

                // A field without a real id is skipped entirely, as is one whose view is not
                // found, so neither gets a click listener.
                int viewId = anno.viewId();
                if (viewId == Integer.MIN_VALUE) {
                    continue;
                }
                View view = activity.findViewById(viewId);
                if (view == null) {
                    continue;
                }
                Class<?> fieldType = field.getType();
                // If the view is not an instance of the field's type the field is left untouched,
                // but the click listener below is still attached.
                if (fieldType.isInstance(view)) {
                    try {
                        // Access is opened so private fields can be set, then closed again.
                        field.setAccessible(true);
                        field.set(activity, view);
                        field.setAccessible(false);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                if (anno.clickMethodName() != "DEFAULT_ONCLICK") {
                    // The listener gets the target object, the annotation and the class that
                    // declared the field as args 0, 1 and 2; on each click it looks up the named
                    // method taking one View on that declaring class, and any failure, such as a
                    // missing method, is only printed.
                    view.setOnClickListener(new ClickArgsListener<Object>(activity, anno, clazz) {
                        @Override
                        public void onClick(View v) {
                            try {
                                Method method = ((Class<?>) getArg(2)).getDeclaredMethod(((ViewInject) getArg(1)).clickMethodName(), View.class);
                                method.invoke(getArg(0), v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            clazz = clazz.getSuperclass();

        } while (clazz != null);


    }


    //绑定所有控件
    public static View bindViewsTo(Object activity, View root) {

        // Same binding as bindViews, but ids are searched under root, so the target can be any
        // object holding annotated fields.
        Class<?> clazz = activity.getClass();

        do {

            Field[] fields = clazz.getDeclaredFields();

            for (int i = 0; fields != null && i < fields.length; i++) {
                Field field = fields[i];
                ViewInject anno = field.getAnnotation(ViewInject.class);
                if (anno == null) {
                    continue;
                }

                int viewId = anno.viewId();
                if (viewId == Integer.MIN_VALUE) {
                    continue;
                }
                View view = root.findViewById(viewId);
                if (view == null) {
                    continue;
                }
                Class<?> fieldType = field.getType();
                if (fieldType.isInstance(view)) {
                    try {
                        field.setAccessible(true);
                        field.set(activity, view);
                        field.setAccessible(false);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                if (anno.clickMethodName() != "DEFAULT_ONCLICK") {
                    view.setOnClickListener(new ClickArgsListener<Object>(activity, anno, clazz) {
                        @Override
                        public void onClick(View v) {
                            try {
                                Method method = ((Class<?>) getArg(2)).getDeclaredMethod(((ViewInject) getArg(1)).clickMethodName(), View.class);
                                method.invoke(getArg(0), v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            clazz = clazz.getSuperclass();

        } while (clazz != null);

        // Returning root lets a caller inflate, bind and use the view in one expression.
        return root;
    }


}
