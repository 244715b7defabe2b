// Stand-in for AE2 PartItemStack: why a part's stack is asked for.
package appeng.api.parts;

public enum PartItemStack { Pick, Break, Network, Wrench, World }
