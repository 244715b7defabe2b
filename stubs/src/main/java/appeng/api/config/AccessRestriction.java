// Stand-in for AE2 AccessRestriction: storage access modes.
package appeng.api.config;

public enum AccessRestriction { NO_ACCESS, READ, WRITE, READ_WRITE }
