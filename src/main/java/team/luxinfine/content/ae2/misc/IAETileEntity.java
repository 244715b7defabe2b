/*
 * Combines IActionHost and IGridBlock, with securityBreak doing nothing by default.
 */
package team.luxinfine.content.ae2.misc;

import appeng.api.networking.IGridBlock;
import appeng.api.networking.security.IActionHost;

public interface IAETileEntity extends IActionHost, IGridBlock {

    default void securityBreak() {

    }

}
