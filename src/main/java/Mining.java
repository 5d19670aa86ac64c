/*
 * Keeps one macro's row geometry and round count and drives the mouse from them: prompt offers the
 * current values, setArgs stores what comes back, and mine samples one pixel per well each round,
 * asks the owning macro which is odd and clicks that same pixel.
 */
import java.awt.AWTException;
import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;

/**
 * The mining that every ore shares: asks for the row of wells, then each round reads the colour at
 * the centre of each well and clicks the one that the macro finds odd.
 */
public class Mining
{
    /**
     * Same order as the values that prompt passes and the indices that setArgs reads.
     */
    private static String[] prompts = {"Wells", "First well x", "First well y",
        "Distance between wells", "Rounds"};

    private AlgMine macro;
    /**
     * Defaults put five wells at x 15, 65, 115, 165 and 215 on y 300.
     */
    private int     wells    = 5;
    private int     x        = 15;
    private int     y        = 300;
    private int     distance = 50;
    private int     rounds   = 3;

    public Mining(AlgMine macro)
    {
        this.macro = macro;
    }

    /**
     * Opens the prompt for the wells; its Ok hands the numbers to the macro and runs it again.
     */
    public void prompt()
    {
        new PromptWindow(prompts, macro, prompts.length,
                new int[] {wells, x, y, distance, rounds});
    }

    /**
     * Takes the numbers in the order of the prompt's labels.
     */
    public void setArgs(int[] args)
    {
        // Needs at least five values; a shorter array throws partway, after the earlier fields
        // have already changed.
        wells = args[0];
        x = args[1];
        y = args[2];
        distance = args[3];
        rounds = args[4];
    }

    /**
     * Each round clicks the odd well with the left button, then waits for the mine to change.
     */
    public void mine()
    {
        try
        {
            Robot robot = new Robot();
            for (int round = 0; round < rounds; round++)
            {
                Color[] colors = new Color[wells];
                for (int i = 0; i < wells; i++)
                {
                    colors[i] = robot.getPixelColor(x + i * distance, y);
                }
                int odd = macro.oddOneOut(colors);
                // An empty row (wells 0) also lands here, since oddOneOut returns -1 for it.
                if (odd == -1)
                {
                    System.out.println("No well stands out.");
                } else
                {
                    robot.mouseMove(x + odd * distance, y);
                    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
                }
                // The pause follows every round, clicked or not, before the row is read again.
                robot.delay(1000);
            }
        } catch (AWTException ex)
        {
            System.out.println("Failed to mine: " + ex.toString());
        }
    }
}// Mining
