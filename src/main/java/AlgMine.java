/*
 * Subclasses must set mining in their constructor, since setArgs and run use it unchecked; Mining
 * calls back oddOneOut, which compares wells only through convert.
 */
import java.awt.Color;

/**
 * A mining macro: the first run asks for the wells, the run that the prompt's Ok starts mines them.
 * An ore overrides oddOneOut and convert where its wells need another rule.
 */
public abstract class AlgMine extends Macro
{
    protected Mining mining;

    /**
     * Picks the first well whose converted value matches no other well's.
     * @param wells the colour at the centre of each well
     * @return the odd well's index, or -1 when every well has a match
     */
    protected int oddOneOut(Color[] wells)
    {
        for (int ex = 0; ex < wells.length; ex++)
        {
            int count = 0;
            for (int i = 0; i < wells.length; i++)
            {
                // Every well matches itself, so count is one only when no other well converts
                // alike; {RED, GREEN, RED, GREEN} counts two everywhere and returns -1, as does an
                // empty array.
                if (convert(wells[i]) == convert(wells[ex]))
                {
                    count++;
                }
            }
            if (count == 1)
            {
                return ex;
            }
        }
        return -1;
    }

    /**
     * The value that wells are compared by: the colour's RGB value.
     */
    protected int convert(Color c)
    {
        // getRGB packs all four channels, so colours differing by one in a single channel already
        // count as different.
        return c.getRGB();
    }

    @Override
    public void setArgs(int[] args)
    {
        mining.setArgs(args);
    }

    @Override
    public void run()
    {
        if (input)
        {
            noInput();
            mining.prompt();
        } else
        {
            mining.mine();
        }
    }
}// AlgMine
