// Stand-in for AE2 ConfigManager: setting values with host notification.
package appeng.util;

import appeng.api.util.IConfigManager;

import java.util.*;

import net.minecraft.nbt.NBTTagCompound;

public final class ConfigManager implements IConfigManager {
    private final Map<Enum, Enum> settings = new LinkedHashMap<>();
    private final IConfigManagerHost target;

    public ConfigManager(IConfigManagerHost tile) { target = tile; }

    public Set<Enum> getSettings() { return settings.keySet(); }
    public void registerSetting(Enum settingName, Enum defaultValue) { settings.put(settingName, defaultValue); }
    public Enum getSetting(Enum settingName) {
        if (!settings.containsKey(settingName)) throw new IllegalStateException("Invalid Config setting " + settingName);
        return settings.get(settingName);
    }
    public Enum putSetting(Enum settingName, Enum newValue) {
        Enum old = getSetting(settingName);
        settings.put(settingName, newValue);
        if (target != null) target.updateSetting(this, settingName, newValue);
        return old;
    }
    public void writeToNBT(NBTTagCompound tag) { for (Map.Entry<Enum, Enum> e : settings.entrySet()) tag.func_74778_a(e.getKey().name(), e.getValue().name()); }
    @SuppressWarnings("unchecked")
    public void readFromNBT(NBTTagCompound tag) {
        // Loaded values go straight into the map without the host's updateSetting and an unknown
        // name throws, while AE2 applies them through putSetting and skips bad names.
        for (Map.Entry<Enum, Enum> e : settings.entrySet())
            if (tag.func_74764_b(e.getKey().name())) e.setValue(Enum.valueOf(e.getValue().getDeclaringClass(), tag.func_74779_i(e.getKey().name())));
    }
}
