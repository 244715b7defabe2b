// Stand-in for the helper library's ConfigValue: a static field loaded from the config file (value = comment).
package ml.luxinfine.config.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigValue {
    String value() default "";
    double min() default Double.NEGATIVE_INFINITY;
    double max() default Double.POSITIVE_INFINITY;
    boolean sync() default false;
    boolean requireRestart() default false;
}
