// Stand-in for Botania API: a spark entity.
package vazkii.botania.api.mana.spark;

public interface ISparkEntity {
}
