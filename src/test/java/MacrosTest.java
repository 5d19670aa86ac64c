/*
 * Starts the whole program once, then for each mining case draws a window of square wells, opens
 * an ore's prompt from the Mining menu, types the row's geometry into its fields, presses Ok and
 * waits for the row's mouse listener to record the click. Other cases call oddOneOut directly or
 * run an Iron macro with no prompt. Every wait goes through waitFor, so a window or click that
 * never comes fails after ten seconds instead of hanging.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of the mining macros through the program's own windows, against a row of wells that the
 * test draws away from the top left; they need a display.
 */
public class MacrosTest
{
    private static final int   DISTANCE = 40;
    private static final Color GREEN    = new Color(0, 200, 0);
    private static final Color RED      = new Color(200, 0, 0);
    private static Robot       robot;
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh window and clicked
     * starts at -1.
     */
    private JWindow            wells    = new JWindow();
    /**
     * Volatile because the mouse listener writes it on the event thread while the test thread
     * polls it.
     */
    private volatile int       clicked  = -1;

    @BeforeClass
    public static void startProgram() throws Exception
    {
        robot = new Robot();
        // All tests share this one running program and its menu bar.
        MacrosPane.main(new String[0]);
        waitFor(() -> MacrosPane.frame != null && MacrosPane.frame.isShowing());
    }

    @After
    public void closeWells()
    {
        wells.dispose();
    }

    @Test
    public void startShowsTheMiningMenuOfElevenOres()
    {
        JMenu mining = MacrosPane.menuBar.getMenu(0);
        assertEquals("Mining", mining.getText());
        assertEquals(11, mining.getItemCount());
        assertEquals("Tungsten", mining.getItem(10).getText());
    }

    @Test
    public void tungstenClicksTheOddWell() throws Exception
    {
        assertEquals(3, mine("Tungsten", GREEN, GREEN, GREEN, RED, GREEN));
    }

    @Test
    public void ironClicksTheOddWell() throws Exception
    {
        // (200, 0, 1) differs from RED only by one in blue, yet the default getRGB comparison
        // already makes it the odd well.
        assertEquals(1, mine("Iron", RED, new Color(200, 0, 1), RED, RED, RED));
    }

    @Test
    public void okClosesItsOwnPromptAndNoOther() throws Exception
    {
        JButton first = prompt("Iron");
        JButton second = prompt("Tin");
        // Only the first Ok is pressed; the second prompt must stay open and is disposed by hand
        // at the end.
        SwingUtilities.invokeAndWait(first::doClick);
        waitFor(() -> !first.isShowing());
        assertTrue(second.isShowing());
        SwingUtilities.getWindowAncestor(second).dispose();
    }

    @Test
    public void miningClicksNothingWhenNoWellStandsOut() throws Exception
    {
        Point first = showWells(GREEN, GREEN, GREEN);
        Iron iron = new Iron();
        // Without noInput, run would open a prompt instead of mining.
        iron.noInput();
        iron.setArgs(new int[] {3, first.x, first.y, DISTANCE, 1});
        // Taken before the run, so an unchanged pointer shows that mouseMove never ran.
        Point pointer = MouseInfo.getPointerInfo().getLocation();
        iron.run();
        // Lets any pending click reach the listener before clicked is checked.
        robot.waitForIdle();
        assertEquals(-1, clicked);
        assertEquals(pointer, MouseInfo.getPointerInfo().getLocation());
    }

    @Test
    public void tungstenTakesNearHuesAsAlikeAndGivesMinusOneWhenNoneStandsOut()
    {
        Tungsten tungsten = new Tungsten();
        Color nearGreen = new Color(20, 200, 0);
        // (20, 200, 0) differs from GREEN, but Tungsten takes the two as alike, leaving RED at
        // index 2 as the only odd well.
        assertEquals(2, tungsten.oddOneOut(new Color[] {GREEN, nearGreen, RED}));
        assertEquals(-1, tungsten.oddOneOut(new Color[] {GREEN, nearGreen, GREEN}));
    }

    @Test
    public void defaultGivesMinusOneWhenEveryWellHasAMatch()
    {
        assertEquals(-1, new Iron().oddOneOut(new Color[] {RED, GREEN, RED, GREEN}));
    }

    /**
     * Starts the ore from the Mining menu, fills its prompt with the test's row for one round and
     * presses Ok.
     * @return the well that got the click
     */
    private int mine(String ore, Color... colors) throws Exception
    {
        Point first = showWells(colors);
        JButton ok = prompt(ore);
        // Values follow the prompt's labels: wells, x, y, distance, rounds.
        int[] vals = {colors.length, first.x, first.y, DISTANCE, 1};
        int field = 0;
        // Text fields are filled in their order within Ok's parent, which must match the label
        // order for each value to land in its field.
        for (Component c : ok.getParent().getComponents())
        {
            if (c instanceof JTextField)
            {
                ((JTextField) c).setText(Integer.toString(vals[field++]));
            }
        }
        SwingUtilities.invokeAndWait(ok::doClick);
        waitFor(() -> clicked != -1);
        return clicked;
    }

    /**
     * Starts the ore from the Mining menu.
     * @return the Ok button of the prompt that it opens
     */
    private JButton prompt(String ore) throws Exception
    {
        JMenu mining = MacrosPane.menuBar.getMenu(0);
        // Cleared first so the wait below sees the button of the prompt that this click opens, not
        // one left from an earlier prompt; an ore missing from the menu ends in a timeout.
        PromptWindow.jbnOk = null;
        for (int i = 0; i < mining.getItemCount(); i++)
        {
            if (mining.getItem(i).getText().equals(ore))
            {
                SwingUtilities.invokeAndWait(mining.getItem(i)::doClick);
            }
        }
        waitFor(() -> PromptWindow.jbnOk != null && PromptWindow.jbnOk.isShowing());
        return PromptWindow.jbnOk;
    }

    /**
     * Shows a row of wells of the given colours, each clicked well noted in clicked.
     * @return the centre of the first well on the screen
     */
    private Point showWells(Color... colors) throws Exception
    {
        JPanel row = new JPanel()
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                for (int i = 0; i < colors.length; i++)
                {
                    g.setColor(colors[i]);
                    // Wells lie edge to edge, DISTANCE wide, so the listener's e.getX() / DISTANCE
                    // maps a press to its well: x 100 gives well 2.
                    g.fillRect(i * DISTANCE, 0, DISTANCE, DISTANCE);
                }
            }
        };
        row.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent e)
            {
                clicked = e.getX() / DISTANCE;
            }
        });
        SwingUtilities.invokeAndWait(() ->
        {
            wells.setContentPane(row);
            wells.setBounds(400, 300, colors.length * DISTANCE, DISTANCE);
            wells.setVisible(true);
        });
        waitFor(row::isShowing);
        Point first = row.getLocationOnScreen();
        // Half a well right and down is the first well's centre, and since Mining steps by the
        // same DISTANCE, x + i * distance hits every centre.
        first.translate(DISTANCE / 2, DISTANCE / 2);
        // The robot reads the screen itself, so this waits until the first colour is really drawn;
        // otherwise it could sample what lay beneath.
        waitFor(() -> robot.getPixelColor(first.x, first.y).equals(colors[0]));
        return first;
    }

    /**
     * Polls until done, failing after ten seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        // The condition is tested before the deadline, so one that is already true never fails;
        // otherwise it is polled every 50 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean())
        {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}// MacrosTest
