// Stand-in for AE2 IMaterials: AE material definitions.
package appeng.api.definitions;

public interface IMaterials {
    IItemDefinition blankPattern();
    IItemDefinition cardSpeed();
    IItemDefinition cardRedstone();
}
