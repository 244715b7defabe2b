/*
 * Lets the packet handler reach a tile's side-mode manager.
 */
package team.luxinfine.content.misc.sides_manager;

public interface ISidesManagerProvider {

    InventorySidesManager getSidesManager();

}
