// Stand-in for FML @Optional: markers only (nothing is stripped; every referenced class exists).
package cpw.mods.fml.common;

import java.lang.annotation.*;

public final class Optional {
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
    public @interface Method { String modid(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Interface { String iface(); String modid(); boolean striprefs() default false; }
}
