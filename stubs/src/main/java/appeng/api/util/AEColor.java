// Stand-in for AE2 AEColor: cable colours (only the colourless one is used).
package appeng.api.util;

public enum AEColor { Transparent }
