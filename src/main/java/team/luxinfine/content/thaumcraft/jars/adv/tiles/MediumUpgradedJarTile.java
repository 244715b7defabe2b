/*
 * Upgraded jar tile whose maxAmount is copied from mediumUpgradedJarCapacity whenever one is
 * constructed.
 */
package team.luxinfine.content.thaumcraft.jars.adv.tiles;

import team.luxinfine.content.ModConfig;

public class MediumUpgradedJarTile extends AbstractUpgradedJarTile
{
    public MediumUpgradedJarTile() 
    {
        maxAmount = ModConfig.thaumcraft_jars.mediumUpgradedJarCapacity;
    }
}
