// Stand-in for AE2 IConfigManagerHost: told when a setting changes.
package appeng.util;

import appeng.api.util.IConfigManager;

public interface IConfigManagerHost { void updateSetting(IConfigManager manager, Enum settingName, Enum newValue); }
