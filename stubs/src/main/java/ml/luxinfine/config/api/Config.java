// Stand-in for the helper library's Config: a class whose static values load from config/<value>.cfg.
package ml.luxinfine.config.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config { String value(); }
