/*
 * Button listener for the helper that keeps a reference to the helper that made it and otherwise
 * behaves as BasicButtonListener.
 */
package my.client.plnf.wp;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicButtonListener;

final class WallpaperHelperButtonListener extends BasicButtonListener {

    final WallpaperHelper owner;

    WallpaperHelperButtonListener(final WallpaperHelper helper, final AbstractButton button) {
        super(button);
        owner = helper;
    }
}
