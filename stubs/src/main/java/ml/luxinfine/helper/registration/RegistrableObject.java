// Stand-in for the helper library's RegistrableObject: marks classes/static methods registered at a game state.
package ml.luxinfine.helper.registration;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface RegistrableObject {
    GameState value() default GameState.INIT;
    String[] requiredMods() default {};

    enum GameState { PRE_INIT, INIT, POST_INIT }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Instance {}

    interface IRegistrableObject { void onObjectRegister(); }
}
