/*
 * Public look and feel built from a WallpaperTheme that forwards naming, defaults, icon, lifecycle
 * and feedback calls to an inner implementation made from the theme's wallpaper theme.
 * isSupportedLookAndFeel and isNativeLookAndFeel instead answer with fixed true and false. The
 * helpers reach the inner object through the package-private getter, so this class must be the one
 * set in UIManager for their theme lookup to work.
 */
package my.client.plnf.wp;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * 这是包装类.
 * 这里所有方法调用直接代理到内部的 WallpaperLookAndFeelImpl.
 */
public class WallpaperLookAndFeel extends MetalLookAndFeel {

    /**
     * Created once in the constructor and never replaced.
     */
    private WallpaperLookAndFeelImpl wallpaperLookAndFeel;

    public WallpaperLookAndFeel(WallpaperTheme theme) {
        wallpaperLookAndFeel = new WallpaperLookAndFeelImpl(theme.getWallpaperTheme());
    }

    public String getDescription() {
        return wallpaperLookAndFeel.getDescription();
    }

    public String getID() {
        return wallpaperLookAndFeel.getID();
    }

    public String getName() {
        return wallpaperLookAndFeel.getName();
    }

    protected void setDescription(String s) {
        wallpaperLookAndFeel.setDescription(s);
    }

    protected void setID(String s) {
        wallpaperLookAndFeel.setID(s);
    }

    protected void setName(String s) {
        wallpaperLookAndFeel.setName(s);
    }

    /**
     * Fixed true, so UIManager accepts this look and feel on any platform.
     */
    public boolean isSupportedLookAndFeel() {
        return true;
    }


    public boolean isNativeLookAndFeel() {
        return false;
    }

    public UIDefaults getDefaults() {
        // The inner object builds this table, sets up the Metal theme and registers the wallpaper
        // delegates.
        return wallpaperLookAndFeel.getDefaults();
    }

    public Icon getDisabledIcon(JComponent component, Icon icon) {
        return wallpaperLookAndFeel.getDisabledIcon(component, icon);
    }

    public Icon getDisabledSelectedIcon(JComponent component, Icon icon) {
        return wallpaperLookAndFeel.getDisabledSelectedIcon(component, icon);
    }

    public boolean getSupportsWindowDecorations() {
        return wallpaperLookAndFeel.getSupportsWindowDecorations();
    }

    public void initialize() {
        wallpaperLookAndFeel.initialize();
    }

    public void provideErrorFeedback(Component component) {
        wallpaperLookAndFeel.provideErrorFeedback(component);
    }

    public String toString() {
        return wallpaperLookAndFeel.toString();
    }

    public void uninitialize() {
        wallpaperLookAndFeel.uninitialize();
    }

    /**
     * Package-private; WallpaperHelper uses it to get the theme after casting UIManager's look and
     * feel.
     */
    WallpaperLookAndFeelImpl getWallpaperLookAndFeel() {
        return wallpaperLookAndFeel;
    }

}
