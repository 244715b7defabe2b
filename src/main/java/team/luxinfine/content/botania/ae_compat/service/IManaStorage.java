/*
 * Contract for a mana store that can be drained, filled, queried and prioritised.
 */
package team.luxinfine.content.botania.ae_compat.service;

public interface IManaStorage {

	long extractMana(long amount, boolean simulate);

	long insertMana(long amount, boolean simulate);

	long getManaStored();

	int getPriority();
}
