// Stand-in for Thaumcraft 4's mod class: its proxy holding the players' knowledge.
package thaumcraft.common;

public class Thaumcraft {
    public static CommonProxy proxy = new CommonProxy();
}
