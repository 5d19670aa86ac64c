import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A top level GUI class.
 */
public class MacrosPane extends JPanel implements ActionListener
{
    protected static JMenuBar menuBar;
    protected static JFrame   frame;

    /**
     * Each name is both a menu label and the class name loaded on click, so its spelling must
     * match a Macro subclass exactly.
     */
    private static String[] miningNames = {"Iron", "Copper", "Tin", "Lead",
        "Antimony", "Aluminum", "Silver", "Zinc", "Titanium", "Magnisium", 
            "Tungsten"
    };

    private JMenu           menu;
    private JMenu           menuMining;

    public MacrosPane()
    {
        menuBar = new JMenuBar();
        menuMining = new JMenu("Mining");
        menuMining.setMnemonic(KeyEvent.VK_M);
        menuBar.add(menuMining);
        int i;
        for (i = 0; i < miningNames.length; i++)
        {
            addMenuItem(miningNames[i], menuMining);
        }

        // frame is static and read here, so it must be assigned before this constructor runs, as
        // createGUI does; otherwise this throws NullPointerException.
        frame.setJMenuBar(menuBar);

        JLabel label = new JLabel(
                                    "Select a macro from the \"Mining\" menu.\n");
        label.setHorizontalAlignment(JLabel.LEFT);
        add(label);
    }

    /**
     * Add a menu item for the given name and menu item
     * @param name
     * @param menu
     */
    private void addMenuItem(String name, JMenu menu)
    {
        JMenuItem menuItem = new JMenuItem(name);
        menuItem.setActionCommand(name);
        menuItem.addActionListener(this);
        menu.add(menuItem);
    }

    /**
     * Watch any of the macros being invoked.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        Macro runnableMacro;
        try
        {
            // The action command is the menu name, loaded as a class with a no-argument
            // constructor; a missing class, or one that is not a Macro, ends in the catch and
            // starts no thread.
            runnableMacro = (Macro) Class.forName(e.getActionCommand())
                    .newInstance();
            // The macro runs off the event thread so the menu stays responsive while it works.
            new Thread(runnableMacro).start();
        } catch (Exception ex)
        {
            System.out.println("Failed to start a new thread: " + ex.toString());
        }
    }

    /**
     * Create the GUI and show it. For thread safety, this method should be
     * invoked from the event-dispatching thread.
     */
    private static void createGUI()
    {
        // Create and set up the window.
        JFrame.setDefaultLookAndFeelDecorated(true);
        frame = new JFrame("ATITD Macros");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        // Create and set up the content pane.
        MacrosPane newContentPane = new MacrosPane();
        newContentPane.setOpaque(true); // content panes must be opaque
        frame.setContentPane(newContentPane);
        // Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public static void main(String[] args)
    {
        // Schedule a job for the event-dispatching thread:
        // creating and showing this application's GUI.
        javax.swing.SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                createGUI();
            }
        });
    }
}// MacrosPane
