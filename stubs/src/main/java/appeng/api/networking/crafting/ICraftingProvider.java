// Stand-in for AE2 ICraftingProvider: offers patterns to the grid.
package appeng.api.networking.crafting;

public interface ICraftingProvider extends ICraftingMedium { void provideCrafting(ICraftingProviderHelper craftingTracker); }
