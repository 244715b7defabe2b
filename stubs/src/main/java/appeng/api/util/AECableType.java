// Stand-in for AE2 AECableType: cable kinds.
package appeng.api.util;

public enum AECableType { NONE, GLASS, COVERED, SMART, DENSE }
