// Stand-in for AE2 IDefinitions: AE's definitions.
package appeng.api.definitions;

public interface IDefinitions {
    IMaterials materials();
    IItems items();
}
