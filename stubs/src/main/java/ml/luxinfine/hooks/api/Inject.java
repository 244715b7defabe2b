// Stand-in for the helper library's Inject: a static hook (target instance, method args[, IHookContext]) for one target method.
package ml.luxinfine.hooks.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Inject {
    InjectTarget target();
    String methodName();
    String methodDesc() default "";
    boolean createMethodIfAbsent() default false;
}
