// Stand-in for AE2 ItemSubstitution: pattern substitution toggle.
package appeng.api.config;

public enum ItemSubstitution { ENABLED, DISABLED }
