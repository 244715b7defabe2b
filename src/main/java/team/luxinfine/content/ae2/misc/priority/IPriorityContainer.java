/*
 * Exposes, from an open container, the host whose priority screen the packet opens.
 */
package team.luxinfine.content.ae2.misc.priority;

import appeng.helpers.IPriorityHost;

public interface IPriorityContainer {
    IPriorityHost getPriorityHost();
}
