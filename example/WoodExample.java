/*
 * Starts a demo window with a sample of each component kind under a look and feel loaded by class
 * name. main installs the look and feel first and only then queues show on the event dispatch
 * thread, so every component built there takes its UI delegates from it. show puts a menu bar and
 * a tool bar around three tabs: plain controls, a scrolling list and a desktop of internal frames.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Opens one of each component that the Wood look and feel paints.
 */
public class WoodExample {
    public static void main(String[] args) throws Exception {
        // The class is loaded by name at run time; if it cannot be found or created, the exception
        // leaves main and no window opens.
        UIManager.setLookAndFeel("my.client.plnf.wp.wood.WoodLookAndFeel");
        // Components are built on the event dispatch thread, after the look and feel is already in
        // place.
        SwingUtilities.invokeLater(WoodExample::show);
    }

    private static void show() {
        JFrame frame = new JFrame("Wood look and feel");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JMenu menu = new JMenu("File");
        menu.add(new JMenuItem("Open"));
        menu.add(new JCheckBoxMenuItem("Check", true));
        menu.add(new JRadioButtonMenuItem("Radio", true));
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        frame.setJMenuBar(menuBar);

        JToolBar toolBar = new JToolBar();
        toolBar.add(new JButton("Tool"));

        JLabel label = new JLabel("Right-click for a popup menu");
        // A label paints its background only when opaque, so without this nothing would be filled
        // behind its text.
        label.setOpaque(true);
        JPopupMenu popup = new JPopupMenu();
        popup.add(new JMenuItem("Popup item"));
        label.setComponentPopupMenu(popup);

        // Zero rows lets the grid grow as needed: six controls in two columns give three rows,
        // with 4-pixel gaps.
        JPanel controls = new JPanel(new GridLayout(0, 2, 4, 4));
        controls.add(new JButton("Button"));
        controls.add(new JToggleButton("Toggle"));
        controls.add(new JCheckBox("Check box"));
        controls.add(new JRadioButton("Radio button"));
        controls.add(label);
        controls.add(new JComboBox<>(new String[] {"One", "Two", "Three"}));

        String[] lines = new String[50];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = "Line " + (i + 1);
        }
        JPanel listPanel = new JPanel(new BorderLayout());
        listPanel.add(new JScrollPane(new JList<>(lines)));

        JDesktopPane desktop = new JDesktopPane();
        for (int i = 0; i < 2; i++) {
            JInternalFrame internal = new JInternalFrame("Internal frame " + (i + 1), true, true, true, true);
            // The two frames sit at (20, 20) and (80, 80), each 240 by 140, so the second overlaps
            // the first.
            internal.setBounds(20 + i * 60, 20 + i * 60, 240, 140);
            // Internal frames start hidden and show nothing until made visible.
            internal.setVisible(true);
            desktop.add(internal);
        }

        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Controls", controls);
        tabs.addTab("Scroll pane", listPanel);
        tabs.addTab("Desktop", desktop);

        frame.add(toolBar, BorderLayout.NORTH);
        frame.add(tabs, BorderLayout.CENTER);
        frame.setSize(480, 360);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
