// Stand-in for AE2 @TileEvent: marks a tile's stream/NBT handler methods.
package appeng.tile;

import appeng.tile.events.TileEventType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TileEvent { TileEventType value(); }
