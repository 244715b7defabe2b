// Stand-in for WAILA's registrar: providers by class, and the body lines of a tile as WAILA builds them.
package mcp.mobius.waila.api.impl;

import java.util.*;
import mcp.mobius.waila.api.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class ModuleRegistrar implements IWailaRegistrar {
    private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();
    public final Map<Class<?>, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<>(), nbtProviders = new LinkedHashMap<>();

    public static ModuleRegistrar instance() { return INSTANCE; }

    public void registerBodyProvider(IWailaDataProvider provider, Class block) {
        bodyProviders.computeIfAbsent(block, k -> new ArrayList<>()).add(provider);
    }

    public void registerNBTProvider(IWailaDataProvider provider, Class block) {
        nbtProviders.computeIfAbsent(block, k -> new ArrayList<>()).add(provider);
    }

    private static List<IWailaDataProvider> matching(Map<Class<?>, List<IWailaDataProvider>> map, Object o) {
        List<IWailaDataProvider> r = new ArrayList<>();
        for (Map.Entry<Class<?>, List<IWailaDataProvider>> e : map.entrySet()) if (e.getKey().isInstance(o)) r.addAll(e.getValue());
        return r;
    }

    /** Plumbing: the server fills the tag (NBT providers, else the tile's own NBT), then body providers see the client tile with it. */
    public List<String> getBody(EntityPlayerMP player, TileEntity server, TileEntity client) {
        NBTTagCompound tag = new NBTTagCompound();
        List<IWailaDataProvider> nbt = matching(nbtProviders, server);
        if (nbt.isEmpty()) server.func_145841_b(tag);
        else {
            tag.func_74768_a("x", server.field_145851_c);
            tag.func_74768_a("y", server.field_145848_d);
            tag.func_74768_a("z", server.field_145849_e);
            for (IWailaDataProvider p : nbt)
                tag = p.getNBTData(player, server, tag, server.func_145831_w(), server.field_145851_c, server.field_145848_d, server.field_145849_e);
        }
        NBTTagCompound data = tag;
        IWailaDataAccessor accessor = new IWailaDataAccessor() {
            public TileEntity getTileEntity() { return client; }
            public NBTTagCompound getNBTData() { return data; }
        };
        List<String> tip = new ArrayList<>();
        // Real WAILA hands body providers the looked-at item stack and its config handler; this
        // stub passes null for both, so a provider reading either gets null.
        for (IWailaDataProvider p : matching(bodyProviders, client)) tip = p.getWailaBody(null, tip, accessor, null);
        return tip;
    }
}
