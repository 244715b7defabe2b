// Stand-in for AE2 IConfigManager: a machine's settings.
package appeng.api.util;

import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;

public interface IConfigManager {
    Set<Enum> getSettings();
    void registerSetting(Enum settingName, Enum defaultValue);
    Enum getSetting(Enum settingName);
    Enum putSetting(Enum settingName, Enum newValue);
    void writeToNBT(NBTTagCompound destination);
    void readFromNBT(NBTTagCompound src);
}
