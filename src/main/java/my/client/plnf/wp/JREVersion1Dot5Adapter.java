/*
 * Answers rollover queries from where the pointer is right now, and asks the scroll bar UI for its
 * thumb rollover state.
 */
package my.client.plnf.wp;

import java.awt.HeadlessException;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

class JREVersion1Dot5Adapter implements WallpaperTool.VersionAdapter {

    public boolean isRollover(AbstractButton c) throws HeadlessException {
        // A non-null position means the pointer is over the button at this moment.
        if (c.getMousePosition() != null) {
            return true;
        }
        return false;

    }

    public boolean isRollover(WallpaperScrollBarUI c, JComponent jc) {

        return c.isThumbRollover();
    }

}
