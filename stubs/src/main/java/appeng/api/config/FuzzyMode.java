// Stand-in for AE2 FuzzyMode: fuzzy damage matching modes.
package appeng.api.config;

public enum FuzzyMode { FUZZY_99_PERCENT, FUZZY_75_PERCENT, FUZZY_50_PERCENT, FUZZY_25_PERCENT, IGNORE_ALL }
