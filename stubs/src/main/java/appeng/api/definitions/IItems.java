// Stand-in for AE2 IItems: AE item definitions.
package appeng.api.definitions;

public interface IItems {
    IItemDefinition encodedPattern();
    IItemDefinition cell1k();
}
