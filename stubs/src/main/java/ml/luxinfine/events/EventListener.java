// Stand-in for the helper library's EventListener: a class instantiated and put on the Forge event bus at init.
package ml.luxinfine.events;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventListener {
    String[] requiredMods() default {};
}
