// Stand-in for AE2 SchedulingMode: export bus scheduling.
package appeng.api.config;

public enum SchedulingMode { DEFAULT, ROUNDROBIN, RANDOM }
