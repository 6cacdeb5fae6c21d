/*
 * Inner look and feel on top of Metal. Its constructor records the package prefix for delegate
 * class names and makes the given theme Metal's current theme. getDefaults starts from Metal's
 * table, then for each UI key loads the matching delegate class once by name, caches it in a
 * static field, and adds both a key-to-name and a name-to-class entry so that UIManager builds
 * wallpaper delegates. Name, ID and description are plain fields that start as empty strings and
 * change only through the protected setters.
 */
package my.client.plnf.wp;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

class WallpaperLookAndFeelImpl extends MetalLookAndFeel {

    /**
     * Set only through setTheme, which the constructor calls; helpers read it through getTheme.
     */
    private WallpaperThemeImpl theme;

    public WallpaperLookAndFeelImpl(final WallpaperThemeImpl theme) {
        Class aClass;
        // The class object is resolved by name on first construction and cached in a static field,
        // so later instances skip the lookup.
        if ((aClass = lookAndFeelClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperLookAndFeelImpl");
            } catch (ClassNotFoundException e) {
                // A missing class becomes an Error instead of a checked exception, so the
                // constructor declares no ClassNotFoundException.
                throw new NoClassDefFoundError(e.getMessage());
            }
            lookAndFeelClass = aClass;
        }
        // For this package the prefix is "my.client.plnf.wp."; the trailing dot matters because
        // put appends simple class names to it.
        skinPackageName = aClass.getPackage().getName() + ".";
        // The theme is also made Metal's current theme here, before any defaults are requested.
        setTheme(theme);
    }

    protected void setDescription(String s) {
        description = s;
    }

    protected void setID(String s) {
        ID = s;
    }

    protected void setName(String s) {
        name = s;
    }

    private String name = "";
    private String ID = "";
    private String description = "";

    /**
     * Package name plus a trailing dot, set in the constructor and put in front of every delegate
     * class name.
     */
    String skinPackageName;
    /**
     * Class objects shared by all instances; each one is filled by the first call that needs it
     * and reused afterwards.
     */
    static Class lookAndFeelClass;
    static Class buttonUIClass;
    static Class checkBoxMenuItemUIClass;
    static Class checkBoxUIClass;
    static Class comboBoxUIClass;
    static Class internalFrameUIClass;
    static Class labelUIClass;
    static Class menuUIClass;

    static Class menuBarUIClass;
    static Class menuItemUIClass;
    static Class panelUIClass;
    static Class popupMenuUIClass;
    static Class radioButtonMenuItemUIClass;
    static Class radioButtonUIClass;
    static Class rootPaneUIClass;
    static Class scrollBarUIClass;
    static Class scrollPaneUIClass;
    static Class tabbedPaneUIClass;
    static Class toggleButtonUIClass;
    static Class toolBarUIClass;

    /**
     * Fixed answers: never native, and UIManager accepts this look and feel on any platform.
     */
    public boolean isNativeLookAndFeel() {
        return false;
    }

    public boolean isSupportedLookAndFeel() {
        return true;
    }

    /**
     * Maps the UI key to the full class name and that class name to the UI class.
     */
    public void put(final UIDefaults table, final String uiName, final String className,final  Class aClass) {
        // For ButtonUI this maps "ButtonUI" to "my.client.plnf.wp.WallpaperButtonUI", and the
        // second put maps that name to the WallpaperButtonUI class.
        table.put(uiName, skinPackageName + className);
        // The name-to-class entry lets UIDefaults use the given class directly instead of loading
        // it by name through a class loader.
        table.put(skinPackageName + className, aClass);


    }

    public UIDefaults getDefaults() {
        // Ensures Metal has a current theme before its defaults are built; the theme set in the
        // constructor is already there, so it stays current.
        createDefaultTheme();
        // Metal's table supplies every key that the code below does not override.
        UIDefaults table = super.getDefaults();
        Class aClass;
        if ((aClass = buttonUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperButtonUI");
            } catch (ClassNotFoundException e) {
                // If a delegate class is absent, the whole getDefaults call fails with
                // NoClassDefFoundError instead of skipping that key.
                throw new NoClassDefFoundError(e.getMessage());
            }
            buttonUIClass = aClass;
        }
        // Each block after this repeats the same steps: reuse the cached class or load it by name,
        // then register it under its UI key.
        put(table, "ButtonUI", "WallpaperButtonUI", aClass);

        if ((aClass = checkBoxMenuItemUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperCheckBoxMenuItemUI");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            checkBoxMenuItemUIClass = aClass;
        }
        put(table, "CheckBoxMenuItemUI", "WallpaperCheckBoxMenuItemUI", aClass);

        if ((aClass = checkBoxUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperCheckBoxUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            checkBoxUIClass = aClass;
        }
        put(table, "CheckBoxUI", "WallpaperCheckBoxUI", aClass);

        if ((aClass = comboBoxUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperComboBoxUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            comboBoxUIClass = aClass;
        }
        put(table, "ComboBoxUI", "WallpaperComboBoxUI", aClass);

        if ((aClass = internalFrameUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperInternalFrameUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            internalFrameUIClass = aClass;
        }
        put(table, "InternalFrameUI", "WallpaperInternalFrameUI", aClass);

        if ((aClass = labelUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperLabelUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            labelUIClass = aClass;
        }
        put(table, "LabelUI", "WallpaperLabelUI", aClass);

        if ((aClass = menuUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperMenuUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            menuUIClass = aClass;
        }
        put(table, "MenuUI", "WallpaperMenuUI", aClass);

        if ((aClass = menuBarUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperMenuBarUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            menuBarUIClass = aClass;
        }
        put(table, "MenuBarUI", "WallpaperMenuBarUI", aClass);



        if ((aClass = menuItemUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperMenuItemUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            menuItemUIClass = aClass;
        }
        put(table, "MenuItemUI", "WallpaperMenuItemUI", aClass);


        if ((aClass = panelUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperPanelUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            panelUIClass = aClass;
        }
        put(table, "PanelUI", "WallpaperPanelUI", aClass);


        if ((aClass = popupMenuUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperPopupMenuUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            popupMenuUIClass = aClass;
        }
        put(table, "PopupMenuUI", "WallpaperPopupMenuUI", aClass);


        if ((aClass = radioButtonMenuItemUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperRadioButtonMenuItemUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            radioButtonMenuItemUIClass = aClass;
        }
        put(table, "RadioButtonMenuItemUI", "WallpaperRadioButtonMenuItemUI", aClass);


        if ((aClass = radioButtonUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperRadioButtonUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            radioButtonUIClass = aClass;
        }
        put(table, "RadioButtonUI", "WallpaperRadioButtonUI", aClass);

        if ((aClass = rootPaneUIClass) == null) {
            try {
                aClass = Class.forName("my.client.plnf.wp.WallpaperRootPaneUI");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rootPaneUIClass = aClass;
        }
        put(table, "RootPaneUI", "WallpaperRootPaneUI", aClass);




    // Same load, cache and register steps for scroll bars, scroll panes, tabbed panes, toggle
    // buttons and tool bars.
    if ((aClass = scrollBarUIClass) == null) {
        try {
            aClass = Class.forName("my.client.plnf.wp.WallpaperScrollBarUI");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        scrollBarUIClass = aClass;
    }
    put(table, "ScrollBarUI", "WallpaperScrollBarUI", aClass);

    if ((aClass = scrollPaneUIClass) == null) {
        try {
            aClass = Class.forName("my.client.plnf.wp.WallpaperScrollPaneUI");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        scrollPaneUIClass = aClass;
    }
    put(table, "ScrollPaneUI", "WallpaperScrollPaneUI", aClass);

    if ((aClass = tabbedPaneUIClass) == null) {
        try {
            aClass = Class.forName("my.client.plnf.wp.WallpaperTabbedPaneUI");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        tabbedPaneUIClass = aClass;
    }
    put(table, "TabbedPaneUI", "WallpaperTabbedPaneUI", aClass);

    if ((aClass = toggleButtonUIClass) == null) {
        try {
            aClass = Class.forName("my.client.plnf.wp.WallpaperToggleButtonUI");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        toggleButtonUIClass = aClass;
    }
    put(table, "ToggleButtonUI", "WallpaperToggleButtonUI", aClass);

    if ((aClass = toolBarUIClass) == null) {
        try {
            aClass = Class.forName("my.client.plnf.wp.WallpaperToolBarUI");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        toolBarUIClass = aClass;
    }
    put(table, "ToolBarUI", "WallpaperToolBarUI", aClass);
    // The result is Metal's defaults with each wallpaper delegate entry written over the matching
    // Metal entry.
    return table;
}


/**
 * Only defers to Metal; the wallpaper class entries are written in getDefaults after
 * super.getDefaults has run this, so they replace Metal's.
 */
protected void initClassDefaults(UIDefaults table) {
    super.initClassDefaults(table);
}

public String getDescription() {
    return description;
}

public String getID() {
    return ID;
}

public String getName() {
    return name;
}

public WallpaperThemeImpl getTheme() {
    // Returns what setTheme stored; WallpaperHelper reaches it through
    // WallpaperLookAndFeel.getWallpaperLookAndFeel.
    return theme;
}

public void setTheme(final WallpaperThemeImpl theme) {
    // Metal's current theme is static, so this changes it for every Metal-based look and feel in
    // the application, not just this instance.
    MetalLookAndFeel.setCurrentTheme(theme);
    this.theme = theme;
}
}
