// Stand-in for the helper library's TileEnergyHandler: a tile's stored energy for GUI bars.
package ml.luxinfine.helper.tiles;

public interface TileEnergyHandler {
    double getEnergy();
    double getMaxEnergy();
    default double getEnergyScaled() { return getMaxEnergy() <= 0 ? 0 : Math.max(0, Math.min(1, getEnergy() / getMaxEnergy())); }
}
