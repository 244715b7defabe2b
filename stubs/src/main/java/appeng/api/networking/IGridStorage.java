// Stand-in for AE2 IGridStorage: saved grid-wide data (unused here).
package appeng.api.networking;

public interface IGridStorage {}
