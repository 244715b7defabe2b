/*
 * Upgraded jar tile whose maxAmount is copied from largeUpgradedJarCapacity whenever one is
 * constructed.
 */
package team.luxinfine.content.thaumcraft.jars.adv.tiles;

import team.luxinfine.content.ModConfig;

public class LargeUpgradedJarTile extends AbstractUpgradedJarTile
{
    public LargeUpgradedJarTile() 
    {
        maxAmount = ModConfig.thaumcraft_jars.largeUpgradedJarCapacity;
    }
}
