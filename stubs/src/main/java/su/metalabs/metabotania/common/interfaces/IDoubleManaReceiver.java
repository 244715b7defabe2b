// Stand-in for MetaBotania: a mana receiver counting mana as doubles.
package su.metalabs.metabotania.common.interfaces;

public interface IDoubleManaReceiver {
    double getManaDouble();
    double getMaxManaDouble();
}
