// Stand-in for AE2 IConfigurableObject: has a config manager.
package appeng.api.util;

public interface IConfigurableObject { IConfigManager getConfigManager(); }
