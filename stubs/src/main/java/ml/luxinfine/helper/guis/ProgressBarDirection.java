// Stand-in for the helper library's ProgressBarDirection: which way a progress bar fills.
package ml.luxinfine.helper.guis;

public enum ProgressBarDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT, DOWN_TO_UP, UP_TO_DOWN }
