// Stand-in for the helper library's EnergyType: energy units shown in GUIs, converted from EU.
package ml.luxinfine.helper.utils.objects;

import ml.luxinfine.helper.utils.NumberUtils;

public enum EnergyType {
    EU(1), RF(4);

    /** The unit GUIs show energy in. */
    public static EnergyType showable = EU;
    private final double perEU;

    EnergyType(double perEU) { this.perEU = perEU; }

    public static EnergyType getShowableEnergyType() { return showable; }

    public String formatFromEU(double eu) { return NumberUtils.formatDouble(eu * perEU); }
}
