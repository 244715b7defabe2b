// Stand-in for the helper library's HooksContainer: a class of static hooks woven into targetClass by HooksAgent.
package ml.luxinfine.hooks.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HooksContainer { String targetClass(); }
