/*
 * Item form of StorageBlock, returned by its getItemBlock, where both boolean overrides return
 * false for every stack.
 */
package team.luxinfine.content.ae2.quantum_storage;

import net.minecraft.block.Block;

import team.luxinfine.content.misc.MachineBlockBase;

public class StorageItemBlock extends MachineBlockBase.MachineItemBlock
{
    public StorageItemBlock(Block block)
    {
        super(block);
        this.func_77625_d(1);
    }

    @Override
    public boolean func_77651_p()
    {
        return false;
    }

    @Override
    public boolean func_77645_m()
    {
        return false;
    }
}
