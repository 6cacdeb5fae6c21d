/*
 * Answers rollover queries from the button model's rollover flag, and always reports a scroll bar
 * as not rolled over.
 */
package my.client.plnf.wp;

import java.awt.HeadlessException;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

class JREVersion1Dot4Adapter implements WallpaperTool.VersionAdapter {
    public boolean isRollover(AbstractButton c) throws HeadlessException {
        return c.getModel().isRollover();
    }

    public boolean isRollover(WallpaperScrollBarUI c, JComponent jc) {
        return false;
    }
}
