/*
 * Declares the synced config values for three features. Each value is a static field with a
 * default and a lower bound. The field's value is what the rest of the code reads.
 */
package team.luxinfine.content;

import ml.luxinfine.config.api.Config;
import ml.luxinfine.config.api.ConfigCategory;
import ml.luxinfine.config.api.ConfigValue;

@Config("LuxinfineCore")
public class ModConfig {

	@ConfigCategory("thaumcraft_jars")
	public static class thaumcraft_jars {
		/**
		 * Defaults double from one size to the next, 128, 256 and 512, and each has a lower bound
		 * of 1. Only these three values carry requireRestart.
		 */
		@ConfigValue(value = "\u0401\u043c\u043a\u043e\u0441\u0442\u044c \u043c\u0430\u043b\u0435\u043d\u044c\u043a\u043e\u0439 \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u043d\u043e\u0439 \u0431\u0430\u043d\u043a\u0438", min = 1, sync = true, requireRestart = true)
		public static int smallUpgradedJarCapacity = 128;
		@ConfigValue(value = "\u0401\u043c\u043a\u043e\u0441\u0442\u044c \u0441\u0440\u0435\u0434\u043d\u0435\u0439 \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u043d\u043e\u0439 \u0431\u0430\u043d\u043a\u0438", min = 1, sync = true, requireRestart = true)
		public static int mediumUpgradedJarCapacity = 256;
		@ConfigValue(value = "\u0401\u043c\u043a\u043e\u0441\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u043d\u043e\u0439 \u0431\u0430\u043d\u043a\u0438", min = 1, sync = true, requireRestart = true)
		public static int largeUpgradedJarCapacity = 512;
	}

	@ConfigCategory("extreme_ae_crafter")
	public static class extreme_ae_crafter {
		/**
		 * The lower bound of 0 allows zero here. Unlike the jar values, this one sets no
		 * requireRestart flag.
		 */
		@ConfigValue(value = "\u041f\u0430\u0441\u0441\u0438\u0432\u043d\u043e\u0435 \u043f\u043e\u0442\u0440\u0435\u0431\u043b\u0435\u043d\u0438\u0435 AE \u044d\u043d\u0435\u0440\u0433\u0438\u0438 \u0432 \u0442\u0438\u043a", min = 0, sync = true)
		public static double passiveEnergyUse = 2.5;
		/**
		 * The lower bound of 1 keeps this count positive.
		 */
		@ConfigValue(value = "\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u0442\u0438\u043a\u043e\u0432 (\u0431\u0435\u0437 \u0430\u043f\u0433\u0440\u0435\u0439\u0434\u043e\u0432) \u043a\u0440\u0430\u0444\u0442\u0438\u0442\u0441\u044f \u043f\u0440\u0435\u0434\u043c\u0435\u0442 \u0432 \u0441\u0431\u043e\u0440\u0449\u0438\u043a\u0435", min = 1, sync = true)
		public static int craftingTicks = 100;
	}

	@ConfigCategory("extended_encoder")
	public static class extended_encoder {
		/**
		 * The int literal 15 is widened to the double 15.0.
		 */
		@ConfigValue(value = "\u041f\u0430\u0441\u0441\u0438\u0432\u043d\u043e\u0435 \u043f\u043e\u0442\u0440\u0435\u0431\u043b\u0435\u043d\u0438\u0435 AE \u044d\u043d\u0435\u0440\u0433\u0438\u0438 \u0432 \u0442\u0438\u043a", min = 0, sync = true)
		public static double AeEnergyPassiveUse = 15;
	}

}
