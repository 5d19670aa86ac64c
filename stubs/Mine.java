// A stand-in for the game, which cannot run here: a window of wells for the macros to read and
// click. Start it with `java stubs/Mine.java`; nothing to build.
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A borderless row of five wells at the left of the screen, low enough that the macros' windows at
 * the top left do not cover it. All wells are one colour but one, of a far hue.
 */
public class Mine extends JPanel
{
    private static final int WELLS    = 5;
    private static final int SIZE     = 30;
    private static final int DISTANCE = 50;
    private Color[]          colors   = new Color[WELLS];
    private Random           random   = new Random();
    private int              odd;

    public Mine()
    {
        setPreferredSize(new Dimension((WELLS - 1) * DISTANCE + SIZE, SIZE));
        addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent e)
            {
                if (e.getX() % DISTANCE < SIZE)
                {
                    int well = e.getX() / DISTANCE;
                    System.out.println("Clicked well " + well
                            + (well == odd ? ": the odd one" : ": not the odd one"));
                    colour();
                }
            }
        });
        colour();
    }

    /**
     * Colours the row anew with a random colour and a random odd well.
     */
    private void colour()
    {
        float hue = random.nextFloat();
        odd = random.nextInt(WELLS);
        for (int i = 0; i < WELLS; i++)
        {
            colors[i] = Color.getHSBColor(i == odd ? hue + 0.5f : hue, 0.8f, 0.9f);
        }
        System.out.println("Odd well: " + odd);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        for (int i = 0; i < WELLS; i++)
        {
            g.setColor(colors[i]);
            g.fillRect(i * DISTANCE, 0, SIZE, SIZE);
        }
    }

    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(() ->
        {
            JFrame frame = new JFrame("Mine");
            frame.setUndecorated(true);
            Mine mine = new Mine();
            frame.setContentPane(mine);
            frame.pack();
            frame.setLocation(0, 300 - SIZE / 2);
            frame.setVisible(true);
            Point p = mine.getLocationOnScreen();
            System.out.println("First well x " + (p.x + SIZE / 2) + ", first well y "
                    + (p.y + SIZE / 2) + ", distance between wells " + DISTANCE);
        });
    }
}// Mine
