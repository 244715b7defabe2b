// Stand-in for the helper library's ConfigCategory: a nested class holding one category of values.
package ml.luxinfine.config.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigCategory { String value(); }
