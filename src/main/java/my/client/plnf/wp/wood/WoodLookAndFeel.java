/*
 * Builds a wallpaper look and feel backed by a WoodTheme, then labels it with a name, ID and
 * description.
 */
package my.client.plnf.wp.wood;

import my.client.plnf.wp.WallpaperLookAndFeel;

/**
 * 木目の壁紙を使ったLookAndFeel
 */
public class WoodLookAndFeel extends WallpaperLookAndFeel {
    /**
     * コンストラクタ
     */
    public WoodLookAndFeel() {
        super(new WoodTheme());
        setName("wood");
        setID("Wood");
        setDescription("Wood look and feel");
    }
}
