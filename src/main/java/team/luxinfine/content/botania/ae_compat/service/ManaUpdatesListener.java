/*
 * Callback for grid hosts told the grid's total stored mana.
 */
package team.luxinfine.content.botania.ae_compat.service;

public interface ManaUpdatesListener {
    void onStoredManaUpdate(long mana);
}
