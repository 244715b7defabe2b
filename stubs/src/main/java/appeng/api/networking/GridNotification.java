// Stand-in for AE2 GridNotification: node notifications.
package appeng.api.networking;

public enum GridNotification { Visible, Invisible, OwnerChanged }
